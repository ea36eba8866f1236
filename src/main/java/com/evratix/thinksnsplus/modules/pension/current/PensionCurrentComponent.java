package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; PensionCurrentModule supplies the view the current pension screen's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionCurrentModule.class)
public interface PensionCurrentComponent extends InjectComponent<PensionCurrentActivity> {
}
