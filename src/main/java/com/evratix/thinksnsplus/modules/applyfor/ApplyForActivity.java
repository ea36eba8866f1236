package com.evratix.thinksnsplus.modules.applyfor;

import com.evratix.baseproject.base.TSActivity;

public class ApplyForActivity extends TSActivity<ApplyForPresenter, ApplyForFragment> {

    /**
     * Empty: this activity builds no component and injects nothing itself.
     */
    @Override
    public void componentInject() {
    }

    @Override
    public ApplyForFragment getFragment() {
        return ApplyForFragment.newInstance();
    }
}
