package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the @-user screen with its presenter.
 */
@FragmentScoped
@Component(modules = AtUserListModule.class, dependencies = AppComponent.class)
public interface AtUserComponent extends InjectComponent<AtUserActivity> {
}
