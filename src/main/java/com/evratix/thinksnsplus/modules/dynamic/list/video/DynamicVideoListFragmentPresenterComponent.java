package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the older video list with its presenter.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicVideoListPresenterModule2.class)
public interface DynamicVideoListFragmentPresenterComponent extends InjectComponent<DynamicVideoListFragment2> {
}
