package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the user's pension summary (PensionMyFragment).
 */
public class PensionMyActivity extends TSActivity<PensionMyPresenter, PensionMyFragment> {

    @Override
    public void componentInject() {
        // The container fragment is the view the presenter built here is given.
        DaggerPensionMyComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionMyModule(new PensionMyModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PensionMyFragment getFragment() {
        return PensionMyFragment.newInstance();
    }
}
