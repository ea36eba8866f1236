package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; FoodStampRecordModule supplies the view the food-stamp conversion records screen's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FoodStampRecordModule.class)
public interface FoodStampRecordComponent extends InjectComponent<FoodStampRecordActivity> {
}
