package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter;

/**
 * The home screen: hosts {@link HomeFragment}. The optional long extra "source_id" names a feed to
 * open.
 */
public class HomeActivity extends TSActivity<BasePresenter, HomeFragment> {

    @Override
    public HomeFragment getFragment() {
        return HomeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // the home page has no presenter of its own
    }
}
