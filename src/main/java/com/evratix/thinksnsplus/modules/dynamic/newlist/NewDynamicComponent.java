package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects a channel's feed list with its presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewDynamicPresenterModule.class)
public interface NewDynamicComponent extends InjectComponent<NewDynamicFragment> {
}
