package com.evratix.thinksnsplus.modules.auth;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * The view comes from AuthPresenterModule. Application and ServiceManager come from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AuthPresenterModule.class)
public interface AuthComponent extends InjectComponent<AuthActivity> {
}
