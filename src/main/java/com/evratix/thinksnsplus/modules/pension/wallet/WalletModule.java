package com.evratix.thinksnsplus.modules.pension.wallet;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view passed in at construction and provides it to the wallet screen's presenter.
 */
@Module
public class WalletModule {
    public final WalletContract.View view;

    public WalletModule(WalletContract.View view) {
        this.view = view;
    }

    @Provides
    public WalletContract.View provideWalletView() {
        return view;
    }
}
