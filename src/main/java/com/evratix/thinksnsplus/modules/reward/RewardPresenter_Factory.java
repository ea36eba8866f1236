/*
 * Makes RewardPresenter objects: get builds one with the current view and then runs the members
 * injector on it. DaggerRewardComponent wraps this factory in DoubleCheck, so within one component
 * it runs once.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
    public final MembersInjector<RewardPresenter> membersInjector;

    public final Provider<RewardContract.View> viewProvider;

    public RewardPresenter_Factory(MembersInjector<RewardPresenter> membersInjector, Provider<RewardContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public RewardPresenter get() {
        // Injection runs on the new object after its constructor returns, so the constructor
        // cannot use injected fields.
        return MembersInjectors.injectMembers(membersInjector, new RewardPresenter(viewProvider.get()));
    }

    public static Factory<RewardPresenter> create(MembersInjector<RewardPresenter> membersInjector, Provider<RewardContract.View> viewProvider) {
        return new RewardPresenter_Factory(membersInjector, viewProvider);
    }
}
