package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Sign-in with a phone and a code. The boolean extra "bundle_tourist_login" marks a tourist sent
 * here by a login gate.
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    @Override
    public LoginFragment getFragment() {
        return LoginFragment.newInstance(getIntent().getBooleanExtra(LoginFragment.BUNDLE_TOURIST_LOGIN, false), null);
    }

    @Override
    public void componentInject() {
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
