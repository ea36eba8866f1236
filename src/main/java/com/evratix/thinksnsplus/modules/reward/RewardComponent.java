package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; RewardModule supplies the view the reward list's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RewardModule.class)
public interface RewardComponent extends InjectComponent<RewardFragment> {
}
