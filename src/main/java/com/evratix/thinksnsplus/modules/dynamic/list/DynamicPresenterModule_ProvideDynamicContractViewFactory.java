/*
 * Dagger factory that returns the view stored in a DynamicPresenterModule and checks on every get
 * that the view is not null.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by the module.
 */
public final class DynamicPresenterModule_ProvideDynamicContractViewFactory implements Factory<DynamicContract.View> {
    public final DynamicPresenterModule module;

    public DynamicPresenterModule_ProvideDynamicContractViewFactory(DynamicPresenterModule module) {
        this.module = module;
    }

    @Override
    public DynamicContract.View get() {
        // A module built with a null view fails here, at get, with a NullPointerException carrying
        // this message, and not when the module is created.
        return Preconditions.checkNotNull(module.provideDynamicContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicContract.View> create(DynamicPresenterModule module) {
        return new DynamicPresenterModule_ProvideDynamicContractViewFactory(module);
    }
}
