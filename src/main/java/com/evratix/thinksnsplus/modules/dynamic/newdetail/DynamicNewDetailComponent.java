/*
 * Declares the fragment-scoped component that DynamicNewDetailModule and AppComponent feed; it
 * injects DynamicNewDetailActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = DynamicNewDetailModule.class,dependencies = AppComponent.class)
public interface DynamicNewDetailComponent extends InjectComponent<DynamicNewDetailActivity> {
}
