/*
 * Hands the presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 * DaggerLoginComponent builds this injector with its DoubleCheck presenter provider, so
 * LoginActivity receives that component's single LoginPresenter.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    public final Provider<LoginPresenter> presenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new LoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity throws NullPointerException before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
