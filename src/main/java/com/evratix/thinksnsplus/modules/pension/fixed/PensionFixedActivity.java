package com.evratix.thinksnsplus.modules.pension.fixed;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the fixed deposit (PensionFixedFragment).
 */
public class PensionFixedActivity extends TSActivity<PensionFixedPresenter, PensionFixedFragment> {

    @Override
    public void componentInject() {
        // The container fragment is the view the presenter built here is given.
        DaggerPensionFixedComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionFixedModule(new PensionFixedModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PensionFixedFragment getFragment() {
        return PensionFixedFragment.newInstance();
    }
}
