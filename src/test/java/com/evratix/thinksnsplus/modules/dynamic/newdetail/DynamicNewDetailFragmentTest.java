/*
 * Exercises the feed detail screen against a local backend. The screen is opened either with the
 * extras a feed row gives or through the home screen's share-link handling. Each open waits until
 * the feed is loaded and the comment list has items or shows its empty view, then reads the
 * fragment's views and the server's tables. The tests cover text and video pages, login redirects
 * when signed out, sending and paging comments, the follow and collect toggles, and a missing
 * feed. They also cover saving the share poster to the album, and a reading timer that keeps its
 * progress between visits and pays a reward once enough time has passed.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.DetailScreens;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DynamicNewDetailFragmentTest {
    private BackendServer server;
    private DynamicNewDetailActivity activity;
    private DynamicNewDetailFragment detail;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The extras a feed row gives for the text feed with this id. */
    private static Intent rowIntent(String infoId, String categoryId) {
        // Builds a text page with zero video progress, as list rows pass it, in an intent aimed
        // straight at the detail activity.
        Bundle bundle = new Bundle();
        bundle.putString(DynamicNewDetailFragment.KEY_INFO_ID, infoId);
        bundle.putString(DynamicNewDetailFragment.KEY_CATEGORY_ID, categoryId);
        bundle.putInt(DynamicNewDetailFragment.KEY_PAGE_TYPE, DynamicNewDetailFragment.PAGE_TYPE_TEXT);
        bundle.putLong(DynamicNewDetailFragment.KEY_VIDEO_PROGRESS, 0);
        return new Intent(RuntimeEnvironment.getApplication(), DynamicNewDetailActivity.class).putExtras(bundle);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(DynamicNewDetailActivity.class, intent).setup().get();
        detail = activity.mContanierFragment;
        // Waiting for comments or the empty view, as well as the load, means every test sees the
        // comment list in its final state. A feed that never loads would keep this waiting, so the
        // missing-feed test opens the screen itself.
        Backend.await(() -> detail.isDataLoaded
                && (detail.commentAdapter.getItemCount() > 0 || detail.ivEmpty.getVisibility() == View.VISIBLE));
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    private List<JsonElement> rows(String table) {
        List<JsonElement> rows = new ArrayList<>();
        // Copies the server's table into a list, so tests can count rows and read one by index.
        server.table(table).forEach(rows::add);
        return rows;
    }

    /**
     * Builds a row object with two numeric columns, used below to make comment rows for the
     * server.
     */
    private static JsonObject pair(String column1, long value1, String column2, long value2) {
        JsonObject row = new JsonObject();
        row.addProperty(column1, value1);
        row.addProperty(column2, value2);
        return row;
    }

    @Test
    public void aTextFeedShowsItsContentAuthorRecommendationsAndComments() {
        open(rowIntent("1", "1"));

        assertEquals(View.VISIBLE, detail.layerTxtImg.getVisibility());
        assertEquals("每天喝八杯水真的有必要吗", text(detail.txtPageTitle));
        assertEquals("科普", text(detail.txtLabel));
        assertEquals("每天喝八杯水真的有必要吗。", text(detail.txtBioContent));
        assertTrue(shadowOf(detail.webContent).getLastLoadData().data.contains("<p>每天喝八杯水真的有必要吗</p>"));
        assertEquals("健康小助手", text(detail.txtTitle));
        assertEquals("每天分享健康知识", text(detail.txtSubTitle));
        assertEquals(activity.getString(R.string.follow), text(detail.txtFollow));
        assertEquals(R.mipmap.home_icon_collect_black, shadowOf(detail.ivCollect.getDrawable()).getCreatedFromResId());

        // The three recommendations come in server order. The second one, feed 16, is the one
        // tapped below.
        List<String> recommended = DetailScreens.rows(detail.recyclerRecommend);
        assertEquals(3, recommended.size());
        assertTrue(recommended.get(0), recommended.get(0).contains("体检报告上的箭头怎么看"));
        assertTrue(recommended.get(1), recommended.get(1).contains("感冒和流感有什么不同"));

        // Both comments of feed 1 are listed with their authors' names. The empty view stays
        // hidden because the list has items.
        List<String> comments = DetailScreens.rows(detail.recyclerComment);
        assertEquals(2, comments.size());
        assertTrue(comments.get(0), comments.get(0).contains("健康小助手") && comments.get(0).contains("不客气，记得多喝水"));
        assertTrue(comments.get(1), comments.get(1).contains("养生达人") && comments.get(1).contains("学到了，谢谢分享"));
        assertEquals(View.GONE, detail.ivEmpty.getVisibility());

        // a recommendation opens its own detail, as a text page
        detail.recyclerRecommend.getChildAt(1).performClick();
        // The recommendation opens another detail activity for feed 16 as a text page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicNewDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("16", next.getStringExtra(DynamicNewDetailFragment.KEY_INFO_ID));
        assertEquals(DynamicNewDetailFragment.PAGE_TYPE_TEXT, next.getIntExtra(DynamicNewDetailFragment.KEY_PAGE_TYPE, 0));

        // the author's avatar opens the author's profile
        DetailScreens.tap(detail.userAvatarView);
        // The avatar's profile intent names user 1, the author of feed 1.
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(My_centerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("user_id", 0));
    }

    @Test
    public void theShareLinkOpensVideoAndTextFeedsAndAnEmptyCommentListShowsTheEmptyView() {
        // With user 2 signed in, the video page shows its author as already followed.
        Backend.signIn(2);
        // Only create() is run. The home screen given source id 4 starts the detail activity, and
        // that started intent is then opened.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("source_id", 4L)).create().get();
        open(shadowOf(home).getNextStartedActivity());

        assertEquals(View.VISIBLE, detail.layerVideo.getVisibility());
        assertEquals("http://media.invalid/4.mp4", detail.jzvdStd.jzDataSource.getCurrentUrl().toString());
        assertEquals("中医", text(detail.txtVideoLabel));
        assertEquals("八段锦完整跟练视频", text(detail.txtPageVideoTitle));
        assertEquals(activity.getString(R.string.followed), text(detail.txtVideoFollow));
        // Feed 4 has no comments, so open() returns once the empty view shows, and the adapter
        // holds nothing.
        assertEquals(View.VISIBLE, detail.ivEmpty.getVisibility());
        assertEquals(0, detail.commentAdapter.getItemCount());

        // Source id 2 is a text feed, so the video layer is hidden and the web content shows its
        // body.
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("source_id", 2L)).create().get();
        open(shadowOf(home).getNextStartedActivity());
        assertEquals(View.VISIBLE, detail.layerTxtImg.getVisibility());
        assertEquals(View.GONE, detail.layerVideo.getVisibility());
        assertEquals("养生", text(detail.txtLabel));
        assertTrue(shadowOf(detail.webContent).getLastLoadData().data.contains("春季养生从早睡早起开始"));
    }

    @Test
    public void signedOutFollowCollectAndCommentOpenTheLoginInstead() {
        open(rowIntent("1", "1"));
        Application app = RuntimeEnvironment.getApplication();
        // Row counts are taken before the taps, because none of the three actions may add a row
        // while signed out.
        int follows = rows("follows").size();
        int collections = rows("collections").size();
        int comments = rows("comments").size();
        for (View action : new View[]{detail.txtFollow, detail.ivCollect, detail.ivComment}) {
            // Cleared before each tap, so the intent read next can only come from that tap. The
            // login start is recorded on the application.
            shadowOf(app).clearNextStartedActivities();
            DetailScreens.tap(action);
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        }
        assertEquals(follows, rows("follows").size());
        assertEquals(collections, rows("collections").size());
        assertEquals(comments, rows("comments").size());
        assertEquals(activity.getString(R.string.follow), text(detail.txtFollow));
    }

    @Test
    public void aCommentIsSentAndListedAndCommentsLoadAPageAtATime() {
        // Eleven comments by user 2 on feed 7, all with the same time, make one page of ten plus
        // one more.
        for (int i = 0; i < 11; i++) {
            JsonObject comment = pair("feed_id", 7, "user_id", 2);
            comment.addProperty("body", "评论" + i);
            comment.addProperty("time", "2024-05-02 08:00");
            server.insert("comments", comment);
        }
        Backend.signIn(1);
        open(rowIntent("7", "2"));
        // Pages hold ten comments, so 10 of the 11 show first.
        assertEquals(10, detail.commentAdapter.getItemCount());

        // pulling up at the end of the page loads the next page of comments
        NestedScrollView page = (NestedScrollView) detail.recyclerComment.getParent().getParent().getParent();
        page.fullScroll(View.FOCUS_DOWN);
        int height = detail.layerRefreshComment.getHeight();
        DetailScreens.drag(detail.layerRefreshComment, height * 0.8f, height * 0.2f);
        Backend.await(() -> detail.commentAdapter.getItemCount() == 11);
        // The first inserted comment ends up last, at index 10.
        assertEquals("评论0", detail.commentList.get(10).getBody());

        // an empty comment is not sent
        DetailScreens.tap(detail.ivComment);
        assertEquals(activity.getString(R.string.toast_tip_comment), ShadowToast.getTextOfLatestToast());
        // The table has 13 rows: 2 that were already there plus the 11 inserted above. The empty
        // send added none.
        assertEquals(13, rows("comments").size());

        detail.etComment.setText("泡脚确实有用");
        DetailScreens.tap(detail.ivComment);
        // After sending, the table has 14 rows and the list reloads to a first page of ten, with
        // the new comment at its top.
        Backend.await(() -> rows("comments").size() == 14 && detail.commentAdapter.getItemCount() == 10
                && "泡脚确实有用".equals(detail.commentList.get(0).getBody()));
        // The new row is the last in the table, at index 13, and it records feed 7 and user 1.
        JsonObject sent = rows("comments").get(13).getAsJsonObject();
        assertEquals(7, sent.get("feed_id").getAsLong());
        assertEquals(1, sent.get("user_id").getAsLong());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The input field is emptied after a successful send.
        assertEquals("", text(detail.etComment));

    }

    @Test
    public void followAndCollectTurnOnAndOffOnTheServerAndTheScreen() {
        Backend.signIn(1);
        // For user 1, feed 3 starts collected with the red icon, and its author, user 2, is not
        // yet followed.
        open(rowIntent("3", "3"));
        assertEquals(R.mipmap.home_icon_collect_red, shadowOf(detail.ivCollect.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.follow), text(detail.txtFollow));

        // Follow is turned on and then off, and each time the server and the button text must
        // agree.
        DetailScreens.tap(detail.txtFollow);
        Backend.await(() -> server.isFollowing(1, 2));
        Backend.await(() -> text(detail.txtFollow).equals(activity.getString(R.string.followed)));
        assertEquals(activity.getString(R.string.toast_follow_success), ShadowToast.getTextOfLatestToast());
        DetailScreens.tap(detail.txtFollow);
        Backend.await(() -> !server.isFollowing(1, 2) && text(detail.txtFollow).equals(activity.getString(R.string.follow)));

        // Collect starts on, so the first tap removes it and the second adds it back. The icon
        // switches to black and then to red.
        DetailScreens.tap(detail.ivCollect);
        Backend.await(() -> !server.isCollected(1, 3) && "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.home_icon_collect_black, shadowOf(detail.ivCollect.getDrawable()).getCreatedFromResId());
        DetailScreens.tap(detail.ivCollect);
        Backend.await(() -> server.isCollected(1, 3) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.home_icon_collect_red, shadowOf(detail.ivCollect.getDrawable()).getCreatedFromResId());

        // Report only shows a toast here; no server state is checked.
        DetailScreens.tap(detail.txtReport);
        assertEquals(activity.getString(R.string.toast_report_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFeedTheServerDoesNotHaveShowsItsMessage() {
        // Opened directly rather than through open(), whose wait needs the feed loaded. Feed 99 is
        // not on the server, so the screen shows the missing-content toast, stays unloaded and has
        // no author id.
        activity = Robolectric.buildActivity(DynamicNewDetailActivity.class, rowIntent("99", "1")).setup().get();
        detail = activity.mContanierFragment;
        Backend.await(() -> "内容不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isDataLoaded);
        assertNull(detail.authorId);
    }
    @Test
    public void theSharePosterIsSavedToTheAlbum() throws Exception {
        open(rowIntent("1", "1"));
        // The share dialog's save button writes the poster and closes the dialog.
        DetailScreens.tap(detail.ivShare);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_save_share).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());

        // There is exactly one jpg in the app's external Pictures folder. The first broadcast is a
        // media-scan request for that file name.
        File[] saved = activity.getExternalFilesDir("Pictures").listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getName(), scan.getData().getLastPathSegment());
        // The album's first image has the same name. Reading it through the resolver in 8192-byte
        // chunks gives the same byte count as the saved file.
        try (Cursor album = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            assertTrue(album.moveToFirst());
            assertEquals(saved[0].getName(), album.getString(1));
            try (InputStream copy = activity.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getLong(0)))) {
                long size = 0;
                for (int n; (n = copy.read(new byte[8192])) > 0; ) {
                    size += n;
                }
                assertEquals(saved[0].length(), size);
            }
        }
    }

    /**
     * A finger moving up the page, as when reading on (not lifted). From then on the screen's
     * frames (and so the reading timer) move only as the test moves the clock on.
     */
    private void scrollPage() {
        // Touches down at (300, 900), then makes five moves 20 ms apart of 60 px each, 300 px up
        // in all, with no ACTION_UP.
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 900, 0));
        for (int step = 1; step <= 5; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, 300, 900 - step * 60, 0));
        }
        // With the choreographer paused, frames run only as idleFor moves the clock, so the timer
        // advances by exactly the amounts the test gives.
        ShadowChoreographer.setPaused(true);
    }

    /** Waits for the condition while the clock moves on. */
    private static void awaitMovingTheClock(BooleanSupplier condition) {
        Backend.await(() -> {
            // Each poll moves the main looper's clock on by 200 ms before the condition is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void aMinuteOfReadingOverTwoVisitsPaysTheRewardAndTheTimerKeepsItsProgress() {
        Backend.signIn(1);
        // The controller is kept so the first visit can be paused, stopped and destroyed, which
        // stores the timer's progress.
        ActivityController<DynamicNewDetailActivity> first = Robolectric.buildActivity(DynamicNewDetailActivity.class, rowIntent("1", "1"));
        activity = first.setup().get();
        detail = activity.mContanierFragment;
        Backend.await(() -> detail.isDataLoaded);
        // The floating timer view is visible once the feed has loaded.
        assertEquals(View.VISIBLE, detail.floatDragView.getVisibility());

        scrollPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        first.pause().stop().destroy();
        // The kept progress is in milliseconds: 20 seconds of reading gives about 20000, checked
        // with a second's slack either way.
        long kept = MMKVUtil.getRedBagTxtProgress();
        assertTrue(String.valueOf(kept), kept >= 19_000 && kept <= 21_000);

        activity = Robolectric.buildActivity(DynamicNewDetailActivity.class, rowIntent("2", "2")).setup().get();
        detail = activity.mContanierFragment;
        awaitMovingTheClock(() -> detail.isDataLoaded);
        // The second visit, on feed 2, starts its timer from the kept value rather than from zero.
        assertEquals(kept, detail.floatDragView.getPageProgress());
        scrollPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Twenty seconds on the first visit and 30 on this one are not yet enough, so the pension
        // is unchanged.
        assertEquals(1_250_000, server.find("users", 1).get("pension").getAsLong());
        // The clock then moves on in 200 ms steps until the reward toast shows, after which the
        // pension is 100 higher.
        awaitMovingTheClock(() -> "阅读奖励：养老金+0.1元".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1_250_100, server.find("users", 1).get("pension").getAsLong());
    }
}
