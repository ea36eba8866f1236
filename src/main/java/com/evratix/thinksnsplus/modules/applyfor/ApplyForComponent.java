/*
 * Fragment-scoped Dagger component that takes shared bindings from AppComponent, adds
 * ApplyForModule and injects an ApplyForActivity.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ApplyForModule.class)
public interface ApplyForComponent extends InjectComponent<ApplyForActivity>{
}
