package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;

/**
 * Full-screen list of short videos, opened on one video of a list with the list's other videos
 * around it; more videos of the same list kind load at its end.
 */
public class VideoListActivity extends TSActivity<VideoListPresenter, VideoListFragment> {

    /**
     * Opens the list on the video at position of data, a list of the given kind (qaTopicId,
     * infoId and activityId name what the list is about, 0 for none).
     */
    public static void startVideoListActivity(Context context, ArrayList<DynamicDetailBean> data, String dynamicType,
                                              int qaTopicId, int infoId, int activityId, int position) {
        Intent intent = new Intent(context, VideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(VideoListFragment.BUNDLE_DATA, data);
        bundle.putString(VideoListFragment.BUNDLE_DYNAMIC_TYPE, dynamicType);
        bundle.putLong(VideoListFragment.BUNDLE_QA_TOPIC_ID, qaTopicId);
        bundle.putLong(VideoListFragment.BUNDLE_INFO_ID, infoId);
        bundle.putLong(VideoListFragment.BUNDLE_ACTIVITY_ID, activityId);
        bundle.putInt(VideoListFragment.BUNDLE_POSITION, position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public VideoListFragment getFragment() {
        return VideoListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerVideoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new VideoListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        if (mContanierFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
