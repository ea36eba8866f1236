package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds on AppComponent; ExtraRecordModule supplies the view the withdrawal records screen's presenter needs.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ExtraRecordModule.class)
public interface ExtraRecordComponent extends InjectComponent<ExtraRecordActivity> {
}
