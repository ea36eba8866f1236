/*
 * Hosts StickTopFragment, which reads the resource type and id from this activity's intent.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Host of the stick-top screen.
 */
public class StickTopActivity extends TSActivity<IBasePresenter, StickTopFragment> {
    @Override
    public StickTopFragment getFragment() {
        return new StickTopFragment();
    }

    /**
     * No injection; the screen uses no presenter.
     */
    @Override
    public void componentInject() {
    }
}
