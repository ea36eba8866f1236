package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; PensionFixedModule supplies the view the fixed deposit screen's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionFixedModule.class)
public interface PensionFixedComponent extends InjectComponent<PensionFixedActivity> {
}
