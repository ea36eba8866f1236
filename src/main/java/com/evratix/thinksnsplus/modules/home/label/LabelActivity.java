/*
 * Hosts the channel-management fragment and injects it with a component built from the
 * application-wide AppComponent and a LabelModule wrapping that same fragment, then forwards back
 * presses to it.
 */
package com.evratix.thinksnsplus.modules.home.label;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 频道管理
 */
public class LabelActivity extends TSActivity<LabelPresenter, LabelFragment> {

    @Override
    public void componentInject() {
       DaggerLabelComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .labelModule(new LabelModule(mContanierFragment))
                .build().inject(mContanierFragment);
    }

    @Override
    public void onBackPressed() {
        // Runs first so the fragment can save a changed order before the activity finishes.
        mContanierFragment.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public LabelFragment getFragment() {
        return LabelFragment.newInstance();
    }


}
