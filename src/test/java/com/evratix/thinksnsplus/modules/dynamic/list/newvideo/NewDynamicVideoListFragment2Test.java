/*
 * Drives the home screen's video channel under Robolectric against a local backend that is started
 * before each test, and checks what its list shows and does. Each test opens the channel, waits
 * for its three feeds and lays the list out at a fixed size, so that rows can be found by
 * position. The server handle is then read to compare rows with its tables. The tests cover
 * playback of one video at a time, the detail intent, the follow and collect toggles, a
 * first-frame read that finishes after its row was rebound, and a row redrawn from an update
 * posted on the event bus.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.utils.player.ListenableJzvdStd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class NewDynamicVideoListFragment2Test {
    /**
     * Handle on the backend started in setUp. Tests read its tables to get expected values and to
     * check what a click changed.
     */
    private BackendServer server;
    private HomeActivity home;
    private NewDynamicVideoListFragment2 videos;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** Opens the home screen on the video channel and waits for its videos. */
    private void openVideoChannel() {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before they are looked up below.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainFragment main = (MainFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(0);
        // Page 2 of the main fragment's pager is selected before the fragment at the same index is
        // taken. The wait then holds until that fragment lists three items.
        main.vpFragment.setCurrentItem(2);
        videos = (NewDynamicVideoListFragment2) main.fragments.get(2);
        Backend.await(() -> videos.mListDatas.size() == 3);
        layout();
    }

    private void layout() {
        View view = videos.getView();
        // The view is measured at exactly 1080 wide and 20000 tall, far taller than three rows, so
        // every row is laid out and findViewByPosition returns it. Tests call this again after any
        // change that may rebind or re-add rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    private View row(int position) {
        // Returns null for a position the layout manager has not laid out, so callers lay the list
        // out first.
        return videos.mRvList.getLayoutManager().findViewByPosition(position);
    }

    private ListenableJzvdStd play(int position) {
        ListenableJzvdStd player = row(position).findViewById(R.id.jz_video);
        player.startButton.performClick();
        // The latest dialog may be left over from an earlier call and already closed, so it is
        // only answered while showing. Its positive button is clicked and the main looper idled,
        // so the start that waited on the dialog runs before the player state is read.
        AlertDialog mobileDataWarning = ShadowAlertDialog.getLatestAlertDialog();
        if (mobileDataWarning != null && mobileDataWarning.isShowing()) {
            mobileDataWarning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        return player;
    }

    @Test
    public void theVideoChannelListsItsVideosPlaysOneAtATimeAndOpensTheDetail() {
        openVideoChannel();
        // Expected feed ids in row order are 15 at row 0, 10 at row 1 and 4 at row 2. Each row's
        // user name must equal the name of that feed's author in the users table.
        long[] ids = {15, 10, 4};
        for (int i = 0; i < ids.length; i++) {
            long author = server.find("feeds", ids[i]).get("author_id").getAsLong();
            assertEquals(server.find("users", author).get("name").getAsString(),
                    ((TextView) row(i).findViewById(R.id.tv_user_name)).getText().toString());
        }

        ListenableJzvdStd first = play(0);
        assertEquals(Jzvd.STATE_PREPARING, first.state);
        // Starting row 1 sends row 0's player back to its normal state, so only one player is
        // preparing, and the adapter then reports row 1's player as the current one.
        ListenableJzvdStd second = play(1);
        assertEquals(Jzvd.STATE_NORMAL, first.state);
        assertEquals(Jzvd.STATE_PREPARING, second.state);
        assertSame(second, videos.getVideoAdapter().getVideoPlayer());

        // One second of main-looper time is let pass and the list is laid out again before the
        // click, so row 2 is found where it now sits.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout();
        row(2).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicNewDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle extras = detail.getExtras();
        // Both id extras carry feed id 4 as a string. They come with page type 1, zero progress,
        // feed 4's video url and list position 2, and no auth id is set.
        assertEquals("4", extras.getString("intent_info_id"));
        assertEquals("4", extras.getString("intent_category_id"));
        assertEquals(1, extras.getInt("intent_page_type"));
        assertEquals(0, extras.getLong("intent_video_progress"));
        assertEquals(server.find("feeds", 4).getAsJsonObject("video").get("url").getAsString(), extras.getString("intent_video_url"));
        assertEquals(2, extras.getInt("dynamic_detail_data_position"));
        assertNull(extras.getString("intent_auth_id"));
    }

    @Test
    public void followingTheAuthorAndCollectingAVideoChangeTheServerAndTheRow() {
        // User 1 is the account whose follow and collection the server is checked for below.
        Backend.signIn(1);
        openVideoChannel();
        TextView follow = row(0).findViewById(R.id.txt_follow);
        assertEquals(home.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        // The row may be rebound when the follow result arrives, so each poll lays the list out
        // and looks up row 0 again before reading its text.
        Backend.await(() -> {
            layout();
            return home.getString(R.string.followed).equals(((TextView) row(0).findViewById(R.id.txt_follow)).getText().toString());
        });
        // On the server, user 1 now follows user 2. The button then shows followed, is disabled,
        // and the follow toast is the latest one.
        assertTrue(server.isFollowing(1, 2));
        follow = row(0).findViewById(R.id.txt_follow);
        assertEquals(home.getString(R.string.followed), follow.getText().toString());
        assertFalse(follow.isEnabled());
        assertEquals(home.getString(R.string.toast_follow_success), ShadowToast.getTextOfLatestToast());

        // Row 1 is feed 10, so collecting it must make the server record user 1's collection of
        // feed 10 and show the collect toast.
        row(1).findViewById(R.id.txt_collect).performClick();
        Backend.await(() -> server.isCollected(1, 10) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        layout();
        // Looked up again after layout because the old view may no longer belong to row 1. The red
        // icon and an is_favorites of 1 on the bean both reflect the collection.
        TextView collect = row(1).findViewById(R.id.txt_collect);
        assertEquals(R.mipmap.home_icon_collect_red, shadowOf(collect.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        assertEquals(1, videos.mListDatas.get(1).getIs_favorites());

        // A second click on the same control undoes the collection, and the icon goes back to
        // black.
        collect.performClick();
        Backend.await(() -> !server.isCollected(1, 10) && "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        layout();
        collect = row(1).findViewById(R.id.txt_collect);
        assertEquals(R.mipmap.home_icon_collect_black, shadowOf(collect.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
    }

    @Test
    public void aFirstFrameReadForARowThatWasRecycledMeanwhileStaysOffIt() {
        openVideoChannel();
        String first = videos.mListDatas.get(0).video.url;
        // Only the first video's url is given size, duration and a 64 by 36 frame here; the second
        // url is given none.
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        ShadowMediaMetadataRetriever.addFrame(first, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        RecyclerView.ViewHolder holder = videos.mRvList.findViewHolderForAdapterPosition(0);
        RecyclerView.Adapter adapter = videos.mRvList.getAdapter();
        ImageView poster = ((ListenableJzvdStd) holder.itemView.findViewById(R.id.jz_video)).posterImageView;

        // the first video's frame is still being read when its row is bound to the second video
        adapter.bindViewHolder(holder, 0);
        // The same holder is rebound to feed 10 straight after feed 15, while the read started for
        // feed 15 may still be running.
        adapter.bindViewHolder(holder, 1);
        // About one second of wall-clock time is let pass through the await, giving that read time
        // to finish. The poster must still show the loading image, so the late frame was not put
        // on a row now bound to another video.
        long settled = System.currentTimeMillis() + 1000;
        Backend.await(() -> System.currentTimeMillis() > settled);
        assertEquals(R.mipmap.img_bg_video_loading, shadowOf(poster.getDrawable()).getCreatedFromResId());

        // Once rebound to position 0, the test waits for the poster to leave the loading image. A
        // width of 64 shows that the frame registered above is the one drawn.
        adapter.bindViewHolder(holder, 0);
        Backend.await(() -> shadowOf(poster.getDrawable()).getCreatedFromResId() != R.mipmap.img_bg_video_loading);
        assertEquals(64, ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void anUpdateOfAListedVideoRedrawsItsRow() {
        openVideoChannel();
        // A bean for feed 10, the feed at row 1, with a new name and new counts. It keeps the
        // listed video, so only the text fields differ.
        NewDynamicBean changed = new NewDynamicBean();
        changed.info_id = "10";
        changed.name = "新名字";
        changed.comments_count = "12";
        changed.favorites_count = "3";
        changed.video = videos.mListDatas.get(1).video;
        Bundle update = new Bundle();
        update.putParcelable("dynamic_detail_data", changed);
        // Posted under the update tag with the refresh flag set. The row's name and comment count
        // should then show the new values.
        update.putBoolean("dynamic_list_need_refresh", true);
        EventBus.getDefault().post(update, "event_update_dynamic");
        // the update passes through another thread before the row is redrawn
        Backend.await(() -> {
            // Layout is redone on each poll, so the lookup sees the rebound row rather than a
            // stale view.
            layout();
            return "新名字".equals(((TextView) row(1).findViewById(R.id.tv_user_name)).getText().toString());
        });
        assertEquals("12", ((TextView) row(1).findViewById(R.id.txt_comment)).getText().toString());
    }
}
