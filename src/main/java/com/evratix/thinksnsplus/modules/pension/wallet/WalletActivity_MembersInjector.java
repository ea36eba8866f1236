/*
 * Gives a WalletActivity its presenter by passing presenterProvider to the base activity's
 * injector. In DaggerWalletComponent that provider is cached, so repeated injections from one
 * component share one presenter.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
    public final Provider<WalletPresenter> presenterProvider;

    public WalletActivity_MembersInjector(Provider<WalletPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WalletActivity> create(Provider<WalletPresenter> presenterProvider) {
        return new WalletActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WalletActivity instance) {
        // A null activity fails at once with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
