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

}
