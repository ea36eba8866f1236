/*
 * Turns a PensionMyModule into a provider of the my pension view. Each get reads the module again
 * and caches nothing.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by PensionMyModule.
 */
public final class PensionMyModule_ProvidePensionMyViewFactory implements Factory<PensionMyContract.View> {
    public final PensionMyModule module;

    public PensionMyModule_ProvidePensionMyViewFactory(PensionMyModule module) {
        this.module = module;
    }

    @Override
    public PensionMyContract.View get() {
        // A null view in the module causes a NullPointerException with this message when a
        // presenter is built, not when the module is made.
        return Preconditions.checkNotNull(module.providePensionMyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PensionMyContract.View> create(PensionMyModule module) {
        return new PensionMyModule_ProvidePensionMyViewFactory(module);
    }
}
