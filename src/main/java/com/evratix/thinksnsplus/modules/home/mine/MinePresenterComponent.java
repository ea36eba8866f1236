package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * The Mine page: the view comes from MinePresenterModule, app-wide objects from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MinePresenterModule.class)
public interface MinePresenterComponent {
    void inject(MineFragment mineFragment);
}
