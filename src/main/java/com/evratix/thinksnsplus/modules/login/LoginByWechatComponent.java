package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Declares the Dagger component that combines LoginPresenterModule with the bindings AppComponent
 * exposes in order to inject LoginByWechatActivity.
 */
@FragmentScoped
@Component(modules = LoginPresenterModule.class, dependencies = AppComponent.class)
public interface LoginByWechatComponent extends InjectComponent<LoginByWechatActivity> {
}
