/*
 * Hosts the wallet screen: it builds the Dagger component that injects the presenter and creates
 * the WalletFragment it contains.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WalletActivity extends TSActivity<WalletPresenter, WalletFragment> {

    @Override
    public void componentInject() {
        // Shared dependencies come from the application-wide AppComponent.
        DaggerWalletComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .walletModule(new WalletModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public WalletFragment getFragment() {
        Intent intent = getIntent();
        // A missing intent and a missing KEY_JUMP_FRIEND extra both give false.
        return WalletFragment.newInstance(intent != null ? intent.getBooleanExtra(WalletFragment.KEY_JUMP_FRIEND, false) : false);
    }
}
