/*
 * Dagger members injector for MineFragment: each injectMembers call takes a presenter from the
 * provider and assigns it to the fragment's minePresenter field.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's injected presenter field.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    public final Provider<MinePresenter> minePresenterProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
        this.minePresenterProvider = minePresenterProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> minePresenterProvider) {
        return new MineFragment_MembersInjector(minePresenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // A null fragment fails at once with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every call; whether this yields a new presenter depends on the
        // provider given to create.
        instance.minePresenter = minePresenterProvider.get();
    }
}
