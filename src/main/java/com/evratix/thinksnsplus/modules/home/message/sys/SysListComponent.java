package com.evratix.thinksnsplus.modules.home.message.sys;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * The view comes from SysListModule. Application and ServiceManager come from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {SysListModule.class})
public interface SysListComponent extends InjectComponent<SysListActivity> {

    /**
     * A presenter for the module's view, which the presenter then gives itself to (for the page
     * hosted elsewhere than SysListActivity).
     */
    SysListPresenter presenter();
}
