/*
 * Dagger provider for LoginPresenter. Each get() takes a view from viewProvider and constructs the
 * presenter with it. It then runs the members injector, so the injected fields are filled before
 * the caller receives the presenter.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on each get(), with members already injected.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    public final MembersInjector<LoginPresenter> membersInjector;

    public final Provider<LoginContract.View> viewProvider;

    public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public LoginPresenter get() {
        // Fields are injected only after the constructor returns, so the constructor cannot use
        // them. MembersInjectors.injectMembers returns the same instance it filled.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(viewProvider.get()));
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider) {
        return new LoginPresenter_Factory(membersInjector, viewProvider);
    }
}
