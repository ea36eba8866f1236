/*
 * Adapts WalletModule to a Provider so the presenter factory can get the wallet view on demand;
 * create wraps a module, and each get asks that module again rather than keeping a value.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by WalletModule.
 */
public final class WalletModule_ProvideWalletViewFactory implements Factory<WalletContract.View> {
    public final WalletModule module;

    public WalletModule_ProvideWalletViewFactory(WalletModule module) {
        this.module = module;
    }

    @Override
    public WalletContract.View get() {
        // A module built with a null view fails here with this message instead of passing null on
        // to the presenter.
        return Preconditions.checkNotNull(module.provideWalletView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletContract.View> create(WalletModule module) {
        return new WalletModule_ProvideWalletViewFactory(module);
    }
}
