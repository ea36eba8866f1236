package com.evratix.thinksnsplus.modules.follow_fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Host of a user's follow list or fans list.
 */
public class FollowFansListActivity extends TSActivity<FollowFansListPresenter, FollowFansListFragment> {

    /**
     * Opens the list of the users that user follows ({@link FollowFansListFragment#TYPE_FOLLOW}) or
     * of the users following them ({@link FollowFansListFragment#TYPE_FANS}).
     */
    public static void startFollowFansListActivity(Context context, long userId, int listType) {
        Intent intent = new Intent(context, FollowFansListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(FollowFansListFragment.BUNDLE_USER_ID, userId);
        bundle.putInt(FollowFansListFragment.BUNDLE_LIST_TYPE, listType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public FollowFansListFragment getFragment() {
        return FollowFansListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerFollowFansListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .followFansListModule(new FollowFansListModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
