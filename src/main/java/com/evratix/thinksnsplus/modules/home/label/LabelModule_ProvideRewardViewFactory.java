/*
 * Supplies the view held by a LabelModule on each get. A null view is not caught when the module
 * is built; it shows up here as a NullPointerException with the message below, when the presenter
 * is first created.
 */
package com.evratix.thinksnsplus.modules.home.label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class LabelModule_ProvideRewardViewFactory implements Factory<LabelContract.View> {

    public final LabelModule module;

    public LabelModule_ProvideRewardViewFactory(LabelModule module) {
        this.module = module;
    }

    public static Factory<LabelContract.View> create(LabelModule module) {
        return new LabelModule_ProvideRewardViewFactory(module);
    }

    @Override
    public LabelContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
