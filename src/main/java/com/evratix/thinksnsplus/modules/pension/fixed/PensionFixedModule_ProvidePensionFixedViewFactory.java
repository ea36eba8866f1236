/*
 * Turns a PensionFixedModule into a provider of the fixed deposit view. No value is cached, so
 * each get asks the module again.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by PensionFixedModule.
 */
public final class PensionFixedModule_ProvidePensionFixedViewFactory implements Factory<PensionFixedContract.View> {
    public final PensionFixedModule module;

    public PensionFixedModule_ProvidePensionFixedViewFactory(PensionFixedModule module) {
        this.module = module;
    }

    @Override
    public PensionFixedContract.View get() {
        // A null view in the module causes a NullPointerException with this message when a
        // presenter is built, not when the module is created.
        return Preconditions.checkNotNull(module.providePensionFixedView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PensionFixedContract.View> create(PensionFixedModule module) {
        return new PensionFixedModule_ProvidePensionFixedViewFactory(module);
    }
}
