/*
 * Hosts the system-message list fragment and injects its own presenter through a freshly built
 * DaggerSysListComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SysListActivity extends TSActivity<SysListPresenter, SysListFragment> {
    @Override
    public SysListFragment getFragment() {
        return SysListFragment.newInstance();
    }

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment as the contract's View. If that is null when inject
        // runs, the module factory's null check throws while the presenter is being built.
        DaggerSysListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sysListModule(new SysListModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
