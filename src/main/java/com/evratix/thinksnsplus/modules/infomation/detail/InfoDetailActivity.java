/*
 * An activity shell whose content is an InfoDetailFragment, built from the InfoBean carried in the
 * starting intent. The fragment gets the first chance at back presses.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * A news article's page: its title and the feeds posted about it.
 */
public class InfoDetailActivity extends TSActivity<IBasePresenter, InfoDetailFragment> {
    /**
     * The InfoBean is read back with getSerializableExtra, so whatever is stored under this key
     * must be Serializable.
     */
    public static final String BUNDLE_INFO = "bundle_info";

    public static void startInfoDetailActivity(Context context, InfoBean infoBean) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(BUNDLE_INFO, infoBean);
        context.startActivity(intent);
    }

    @Override
    public InfoDetailFragment getFragment() {
        // A missing extra gives null, which the fragment turns into an empty title and article id
        // 0.
        return InfoDetailFragment.newInstance((InfoBean) getIntent().getSerializableExtra(BUNDLE_INFO));
    }

    @Override
    public void componentInject() {
    }

    @Override
    public void onBackPressed() {
        // When the fragment reports the press as handled, the activity's default back behaviour,
        // normally closing the page, is skipped.
        if (mContanierFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
