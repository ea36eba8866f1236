package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the feed detail opened by id with its presenter.
 */
@FragmentScoped
@Component(modules = DynamicDetailModule.class, dependencies = AppComponent.class)
public interface DynamicDetailComponent extends InjectComponent<DynamicDetailActivity> {
}
