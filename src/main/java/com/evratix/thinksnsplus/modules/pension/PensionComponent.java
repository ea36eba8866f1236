package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; PensionPresenterModule supplies the view the pension tab's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionPresenterModule.class)
public interface PensionComponent extends InjectComponent<PensionFragment> {
}
