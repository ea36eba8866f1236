package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the follow and fans list screen with its presenter.
 */
@FragmentScoped
@Component(modules = FollowFansListModule.class, dependencies = AppComponent.class)
public interface FollowFansListComponent extends InjectComponent<FollowFansListActivity> {
}
