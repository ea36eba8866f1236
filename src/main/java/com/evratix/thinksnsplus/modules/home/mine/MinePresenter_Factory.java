/*
 * A Dagger factory for MinePresenter. get() first takes a view from the provider and builds the
 * presenter with it. It then runs the members injector on that new instance and returns it.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on each get(), with members already injected.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    public final MembersInjector<MinePresenter> membersInjector;

    public final Provider<MineContract.View> viewProvider;

    public MinePresenter_Factory(MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public MinePresenter get() {
        // Field injection follows construction, so the constructor cannot rely on injected
        // members; the presenter is only complete once injectMembers has run.
        return MembersInjectors.injectMembers(membersInjector, new MinePresenter(viewProvider.get()));
    }

    public static Factory<MinePresenter> create(MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> viewProvider) {
        return new MinePresenter_Factory(membersInjector, viewProvider);
    }
}
