/*
 * Checks the standalone video-feed list screen against a local backend with user 1 signed in. Rows
 * show feed authors and like counts, and a like is stored on the server. A tapped row opens the
 * full-screen video list with the whole list. The list written to the device is read back after
 * the server returns nothing. Set-up opens the screen and waits for three items, and row() lays
 * the list out before each lookup.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListFragment;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class DynamicVideoListFragment2Test {
    private BackendServer server;
    private DynamicVideoListActivity activity;
    private DynamicVideoListFragment2 list;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn(1);
        // setup() creates, starts and resumes the activity. The list fragment it holds is then
        // awaited until its three feeds are in.
        activity = Robolectric.buildActivity(DynamicVideoListActivity.class).setup().get();
        list = activity.mContanierFragment;
        Backend.await(() -> list.mListDatas.size() == 3);
    }

    private View row(int index) {
        // Measure specs of 0 are UNSPECIFIED, and the 1080 by 5000 layout gives room for all three
        // rows. Because the list is never scrolled, a child's index equals its adapter position.
        list.mRvList.measure(0, 0);
        list.mRvList.layout(0, 0, 1080, 5000);
        return list.mRvList.getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theVideosAreLikedAndOneOpensTheFullScreenList() {
        assertEquals("养生达人", text(row(0), R.id.tv_user_name));
        assertEquals("1", text(row(0), R.id.txt_like_count));
        row(1).findViewById(R.id.lav_like).performClick();
        // The like of feed 10, the feed at row 1, is stored on the server as a pair of user 1 and
        // feed 10. The row's count then reads 1.
        Backend.await(() -> server.findPair("dynamic_likes", "user_id", 1, "feed_id", 10) != null);
        assertEquals("1", text(row(1), R.id.txt_like_count));

        row(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        // The full-screen list receives every listed feed, not just the tapped one, and starts at
        // the tapped position 1.
        assertEquals(1, intent.getIntExtra(VideoListFragment.BUNDLE_POSITION, -1));
        assertEquals("dynamic_video", intent.getStringExtra(VideoListFragment.BUNDLE_DYNAMIC_TYPE));
        assertEquals(3, intent.getParcelableArrayListExtra(VideoListFragment.BUNDLE_DATA).size());
    }

    @Test
    public void theListIsKeptOnTheDeviceAndReadBackFromThere() {
        row(0).findViewById(R.id.lav_like).performClick();
        // Waits until the device store reads back three video feeds, which shows the list has been
        // written locally.
        Backend.await(() -> AppApplication.getInstance().getAppComponent().getAuthRepository()
                .getDynamicDetailBeanV2GreenDao().readVideoFromDynamic().size() == 3);

        // After this addition to the server's feeds, a refresh yields an empty list, as the next
        // await requires. The three items that come back afterwards can only be the ones kept on
        // the device.
        server.db.add("feeds", new JsonArray());
        list.onRefresh(list.mRefreshlayout);
        Backend.await(() -> list.mListDatas.isEmpty());
        list.mPresenter.requestCacheData(null, false);
        Backend.await(() -> list.mListDatas.size() == 3);
        DynamicDetailBean first = list.mListDatas.get(0);
        assertEquals(15L, (long) first.getId());
        // The kept copy includes the like given at the start of this test, the author's name and
        // the video url.
        assertTrue(first.getHas_digg());
        assertEquals("养生达人", first.getUserInfoBean().getName());
        assertEquals("http://media.invalid/15.mp4", first.getVideo().getUrl());
        assertEquals("养生达人", text(row(0), R.id.tv_user_name));
    }
}
