/*
 * Adapts a PensionPresenterModule to the Factory interface so the pension presenter's factory can
 * read the tab's view through a Provider. Every get call asks the module again, and the module
 * returns the one view it was built with.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by PensionPresenterModule.
 */
public final class PensionPresenterModule_ProvidePensionViewFactory implements Factory<PensionContract.View> {
    public final PensionPresenterModule module;

    public PensionPresenterModule_ProvidePensionViewFactory(PensionPresenterModule module) {
        this.module = module;
    }

    @Override
    public PensionContract.View get() {
        // A null view from the module fails here with a NullPointerException carrying this
        // message, before it can reach the presenter's constructor.
        return Preconditions.checkNotNull(module.providePensionView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PensionContract.View> create(PensionPresenterModule module) {
        return new PensionPresenterModule_ProvidePensionViewFactory(module);
    }
}
