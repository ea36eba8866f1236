/*
 * Opens the feed detail for a feed id and passes the intent's extras on to its fragment, which
 * reads the id.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Host of a feed opened by its id.
 */
public class DynamicDetailActivity extends TSActivity<DynamicDetailPresenter, DynamicDetailFragment> {

    public static void startDynamicDetailActivity(Context context, long feedId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key is the fragment's own argument key, because getFragment passes these extras
        // through unchanged as the fragment's arguments.
        bundle.putLong(DynamicDetailFragment.BUNDLE_FEED_ID, feedId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public DynamicDetailFragment getFragment() {
        return DynamicDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // The module takes mContanierFragment as the presenter's view, so that field must already
        // be set when this runs.
        DaggerDynamicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicDetailModule(new DynamicDetailModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
