/*
 * Supplies AuthPresenter to the auth graph. get() first pulls the view from viewProvider and
 * passes it to the constructor, then runs the members injector on the new presenter and returns
 * it. With the module's view factory as viewProvider, a null view throws before any field of a
 * presenter is set.
 */
package com.evratix.thinksnsplus.modules.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on each get(), with members already injected.
 */
public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
    public final MembersInjector<AuthPresenter> membersInjector;

    public final Provider<AuthContract.View> viewProvider;

    public AuthPresenter_Factory(MembersInjector<AuthPresenter> membersInjector, Provider<AuthContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public AuthPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new AuthPresenter(viewProvider.get()));
    }

    public static Factory<AuthPresenter> create(MembersInjector<AuthPresenter> membersInjector, Provider<AuthContract.View> viewProvider) {
        return new AuthPresenter_Factory(membersInjector, viewProvider);
    }
}
