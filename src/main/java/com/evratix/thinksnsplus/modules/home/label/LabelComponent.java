/*
 * Declares a fragment-scoped injector that depends on AppComponent and LabelModule;
 * DaggerLabelComponent implements its inject(LabelFragment).
 */
package com.evratix.thinksnsplus.modules.home.label;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LabelModule.class)
public interface LabelComponent extends InjectComponent<LabelFragment> {

}
