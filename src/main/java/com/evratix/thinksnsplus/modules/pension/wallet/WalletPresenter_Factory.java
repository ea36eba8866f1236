/*
 * Makes WalletPresenter objects. Each get reads the view from viewProvider and passes it to the
 * constructor. It then runs membersInjector on the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
    public final MembersInjector<WalletPresenter> membersInjector;

    public final Provider<WalletContract.View> viewProvider;

    public WalletPresenter_Factory(MembersInjector<WalletPresenter> membersInjector, Provider<WalletContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public WalletPresenter get() {
        // Field injection has to follow construction because the fields belong to the new
        // instance; MembersInjectors.injectMembers hands back that same instance, so the caller
        // receives a fully injected presenter.
        return MembersInjectors.injectMembers(membersInjector, new WalletPresenter(viewProvider.get()));
    }

    public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> membersInjector, Provider<WalletContract.View> viewProvider) {
        return new WalletPresenter_Factory(membersInjector, viewProvider);
    }
}
