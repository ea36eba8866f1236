/*
 * Puts a LoginPresenter from the provider into the activity's presenter field, through the base
 * activity's injector that sets that field. create() wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
    public final Provider<LoginPresenter> presenterProvider;

    public BindPhoneActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BindPhoneActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new BindPhoneActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BindPhoneActivity instance) {
        // A null activity throws before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
