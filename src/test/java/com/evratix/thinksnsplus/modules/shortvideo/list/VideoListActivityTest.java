/*
 * Opens VideoListActivity the way DynamicVideoListActivity does, handing it a slice of that list's
 * items, a list kind and a start position, then acts on whichever video the list reports as
 * current. One test likes the current video and follows then unfollows its author. It also checks
 * that a follow the server refuses, on the user's own feed, neither crashes nor changes the
 * button. Another test loads the next page by list kind: "personal" gets one more item and "empty"
 * adds nothing. The last deletes the only video, which closes the screen and removes feed 10 on
 * the server. The fields hold the server, the host built once per test, and the activity and
 * fragment from the latest open call.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.share.Share;
import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    private BackendServer server;
    private VideoListActivity activity;
    private VideoListFragment videos;
    private DynamicVideoListActivity host;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn(1);
    }

    /** The full-screen list of the given kind, on the position-th of the older video list's videos from first to last. */
    private void open(String type, int position, int first, int last) {
        // The host is built once per test, and its three items are awaited. Later open calls in
        // the same test then slice the same loaded list.
        if (host == null) {
            host = Robolectric.buildActivity(DynamicVideoListActivity.class).setup().get();
            Backend.await(() -> host.mContanierFragment.mListDatas.size() == 3);
        }
        // subList's end is exclusive, hence last + 1; for example, first 1 and last 1 pass only
        // the item at index 1. The slice is copied into its own ArrayList, because a subList is
        // only a view of the host's list.
        VideoListActivity.startVideoListActivity(host, new ArrayList<>(host.mContanierFragment.mListDatas.subList(first, last + 1)),
                type, 0, 0, 0, position);
        // Builds the video screen from the intent that the start call recorded on host.
        activity = Robolectric.buildActivity(VideoListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        videos = activity.mContanierFragment;
    }

    /**
     * Measures the list and lays it out at 1080x1920 so the layout manager has child views. It
     * then returns the row of the current item, found by its index in mListDatas. Each call lays
     * the list out again, so callers call it afresh after every click instead of keeping the view.
     */
    private View shown() {
        videos.mRvList.measure(0, 0);
        videos.mRvList.layout(0, 0, 1080, 1920);
        return videos.mRvList.getLayoutManager().findViewByPosition(videos.mListDatas.indexOf(videos.getCurrentDynamic()));
    }

    @Test
    public void theVideoOnScreenIsLikedAndItsAuthorFollowed() {
        open("dynamic_video", 0, 0, 2);
        // With items 0 to 2 and start position 0, the current video is feed 15.
        assertEquals(15L, (long) videos.getCurrentDynamic().getId());
        shown().findViewById(R.id.iv_like).performClick();
        // The like request completes asynchronously, so the server's like table is polled for the
        // pair.
        Backend.await(() -> server.findPair("dynamic_likes", "user_id", 1, "feed_id", 15) != null);
        // After the like, the count reads "2"; shown() is called again to read the row as it is
        // now bound.
        assertEquals("2", ((TextView) shown().findViewById(R.id.txt_like_count)).getText().toString());
        shown().findViewById(R.id.txt_follow).performClick();
        Backend.await(() -> server.isFollowing(1, 2));
        // The server changes before the label does, so the "已关注" text is awaited on its own.
        Backend.await(() -> "已关注".equals(((TextView) shown().findViewById(R.id.txt_follow)).getText().toString()));
        // A second tap on the same button unfollows.
        shown().findViewById(R.id.txt_follow).performClick();
        Backend.await(() -> !server.isFollowing(1, 2));

        // feed 10 is the user's own: the server refuses the follow, the app goes on as it was
        Throwable[] crash = new Throwable[1];
        // The default handler is swapped to catch an error thrown on any thread by the refused
        // follow. It is put back before the asserts, so a failing assert does not leave it
        // installed.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        open("dynamic_video", 1, 0, 2);
        shown().findViewById(R.id.txt_follow).performClick();
        // A refused follow leaves no server change to wait for, so the test waits a fixed second
        // instead.
        long settled = System.currentTimeMillis() + 1000;
        Backend.await(() -> System.currentTimeMillis() > settled);
        Thread.setDefaultUncaughtExceptionHandler(previous);
        assertNull(crash[0]);
        // The label must still be the R.string.follow text.
        assertEquals(activity.getString(R.string.follow), ((TextView) shown().findViewById(R.id.txt_follow)).getText().toString());
    }

    @Test
    public void theNextPageComesFromTheServerByTheListsKind() {
        // In the "personal" kind, starting with only item 1, one load-more must fetch one more
        // item, whose id is 4.
        open("personal", 0, 1, 1);
        videos.onLoadMore(videos.mRefreshlayout);
        Backend.await(() -> videos.mListDatas.size() == 2);
        assertEquals(4L, (long) videos.mListDatas.get(1).getId());

        // In the "empty" kind, load-more adds nothing, and the size is checked right away.
        open("empty", 0, 2, 2);
        videos.onLoadMore(videos.mRefreshlayout);
        assertEquals(1, videos.mListDatas.size());
    }

    @Test
    public void deletingTheLastVideoClosesTheScreen() {
        open("dynamic_video", 0, 1, 1);
        VideoListPresenter presenter = (VideoListPresenter) videos.mPresenter;
        // The share target is set by hand and onStart(Share.DELETE) is called, which opens the
        // delete popup without going through the share panel.
        presenter.mCurrentShareDynamic = videos.getCurrentDynamic();
        presenter.onStart(Share.DELETE);
        // Confirming removes the only video, so the activity finishes at once; the server-side
        // delete of feed 10 is awaited afterwards.
        videos.mPopupWindow.getContentView().findViewById(R.id.tv_pop_item1).performClick();
        assertTrue(activity.isFinishing());
        Backend.await(() -> server.find("feeds", 10) == null);
    }
}
