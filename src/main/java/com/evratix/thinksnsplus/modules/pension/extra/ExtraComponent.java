package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; ExtraModule supplies the view the withdrawal screen's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ExtraModule.class)
public interface ExtraComponent extends InjectComponent<ExtraActivity> {
}
