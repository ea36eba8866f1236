/*
 * Injects a LoginPresenter into LoginByWechatActivity by delegating to
 * BaseActivity_MembersInjector.injectMPresenter with the stored provider. The provider is read
 * only when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByWechatActivity_MembersInjector
        implements MembersInjector<LoginByWechatActivity> {
    public final Provider<LoginPresenter> loginPresenterProvider;


    public LoginByWechatActivity_MembersInjector(
            Provider<LoginPresenter> loginPresenterProvider) {
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static MembersInjector<LoginByWechatActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
        return new LoginByWechatActivity_MembersInjector(loginPresenterProvider);
    }

    @Override
    public void injectMembers(LoginByWechatActivity instance) {
        // A null activity is rejected here, before any presenter is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is handed on, so which instance arrives depends on that provider;
        // the generated component supplies a DoubleCheck-cached one.
        BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider);
    }

}
