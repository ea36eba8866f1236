/*
 * Sets the presenter of an AuthActivity during injection. It keeps the presenter provider given to
 * create, and on each injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter
 * with the activity. DaggerAuthComponent builds one of these over the presenter factory.
 */
package com.evratix.thinksnsplus.modules.auth;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
    public final Provider<AuthPresenter> presenterProvider;

    public AuthActivity_MembersInjector(Provider<AuthPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AuthActivity> create(Provider<AuthPresenter> presenterProvider) {
        return new AuthActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AuthActivity instance) {
        // A null activity throws NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
