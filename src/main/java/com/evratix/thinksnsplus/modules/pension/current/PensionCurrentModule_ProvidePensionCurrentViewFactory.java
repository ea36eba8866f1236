/*
 * Each get() calls the module's provider method, so every request returns whatever view the module
 * was built with.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by PensionCurrentModule.
 */
public final class PensionCurrentModule_ProvidePensionCurrentViewFactory implements Factory<PensionCurrentContract.View> {
    public final PensionCurrentModule module;

    public PensionCurrentModule_ProvidePensionCurrentViewFactory(PensionCurrentModule module) {
        this.module = module;
    }

    @Override
    public PensionCurrentContract.View get() {
        // A null view from the module throws a NullPointerException here, so the failure surfaces
        // at lookup rather than later inside the presenter.
        return Preconditions.checkNotNull(module.providePensionCurrentView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PensionCurrentContract.View> create(PensionCurrentModule module) {
        return new PensionCurrentModule_ProvidePensionCurrentViewFactory(module);
    }
}
