package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * The view comes from NoticeListModule. Application and ServiceManager come from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {NoticeListModule.class})
public interface NoticeListComponent extends InjectComponent<NoticeListActivity> {
}
