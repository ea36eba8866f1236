package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;

import dagger.Component;

/**
 * The phone sign-in screens: the view comes from LoginPresenterModule, app-wide objects from
 * AppComponent.
 */
@FragmentScoped
@Component(modules = LoginPresenterModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);

    void inject(BindPhoneActivity bindPhoneActivity);
}
