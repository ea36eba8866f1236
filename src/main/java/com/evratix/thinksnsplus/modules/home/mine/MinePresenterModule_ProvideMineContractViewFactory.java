/*
 * A Dagger factory that calls the module's provide method on every get() and returns its result;
 * create() simply wraps a module in a new factory.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the view. A null view makes get() throw.
 */
public final class MinePresenterModule_ProvideMineContractViewFactory implements Factory<MineContract.View> {
    public final MinePresenterModule module;

    public MinePresenterModule_ProvideMineContractViewFactory(MinePresenterModule module) {
        this.module = module;
    }

    @Override
    public MineContract.View get() {
        // The check happens at each get(), so a module built with a null view only fails when a
        // view is first requested.
        return Preconditions.checkNotNull(module.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineContract.View> create(MinePresenterModule module) {
        return new MinePresenterModule_ProvideMineContractViewFactory(module);
    }
}
