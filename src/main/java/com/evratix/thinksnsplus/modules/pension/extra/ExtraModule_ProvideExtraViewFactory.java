/*
 * Adapts ExtraModule to a Dagger Factory, so the screen's component can request its view through a
 * Provider.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by ExtraModule.
 */
public final class ExtraModule_ProvideExtraViewFactory implements Factory<ExtraContract.View> {
    public final ExtraModule module;

    public ExtraModule_ProvideExtraViewFactory(ExtraModule module) {
        this.module = module;
    }

    @Override
    public ExtraContract.View get() {
        // Asks the module on every call, so the result is whatever view it holds at that moment. A
        // null view throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideExtraView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExtraContract.View> create(ExtraModule module) {
        return new ExtraModule_ProvideExtraViewFactory(module);
    }
}
