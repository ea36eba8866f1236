/*
 * Sets RewardFragment.presenter from a provider. injectMembers rejects a null fragment and then
 * assigns; the static injectPresenter assigns without that check. DaggerRewardComponent passes a
 * DoubleCheck-wrapped provider, so repeated injections there give the same presenter.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's injected presenter field.
 */
public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
    public final Provider<RewardPresenter> presenterProvider;

    public RewardFragment_MembersInjector(Provider<RewardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RewardFragment> create(Provider<RewardPresenter> presenterProvider) {
        return new RewardFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RewardFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(RewardFragment instance, Provider<RewardPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
