package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the withdrawal records (ExtraRecordFragment).
 */
public class ExtraRecordActivity extends TSActivity<ExtraRecordPresenter, ExtraRecordFragment> {

    @Override
    public void componentInject() {
        // The container fragment is the view the presenter built here is given.
        DaggerExtraRecordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .extraRecordModule(new ExtraRecordModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ExtraRecordFragment getFragment() {
        return ExtraRecordFragment.newInstance();
    }
}
