package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the current (demand) pension and its extraction (PensionCurrentFragment).
 */
public class PensionCurrentActivity extends TSActivity<PensionCurrentPresenter, PensionCurrentFragment> {

    @Override
    public void componentInject() {
        // The container fragment is the view the presenter built here is given.
        DaggerPensionCurrentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionCurrentModule(new PensionCurrentModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PensionCurrentFragment getFragment() {
        return PensionCurrentFragment.newInstance();
    }
}
