package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailFragment;

/**
 * The home screen: hosts {@link HomeFragment}. The optional long extra "source_id" names a feed
 * (e.g. from a share link) whose detail page is opened over the home screen.
 */
public class HomeActivity extends TSActivity<BasePresenter, HomeFragment> {
    public static final String EXTRA_SOURCE_ID = "source_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openSourceFeed(getIntent());
        }
    }

    private void openSourceFeed(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_SOURCE_ID)) {
            return;
        }
        Intent detail = new Intent(this, DynamicNewDetailActivity.class);
        detail.putExtra(DynamicNewDetailFragment.KEY_INFO_ID, String.valueOf(intent.getLongExtra(EXTRA_SOURCE_ID, 0)));
        startActivity(detail);
    }

    @Override
    public HomeFragment getFragment() {
        return HomeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // the home page has no presenter of its own
    }
}
