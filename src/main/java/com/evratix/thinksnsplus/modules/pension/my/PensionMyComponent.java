package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; PensionMyModule supplies the view the my pension screen's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionMyModule.class)
public interface PensionMyComponent extends InjectComponent<PensionMyActivity> {
}
