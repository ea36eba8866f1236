/*
 * Opens feed detail screens by feed id. Signed in as user 1, feed 3 shows its texts, the user
 * follows its author, user 2, and undoes a collection, and each change is checked on the server. A
 * guest who taps follow is sent to the login screen, and an unknown id shows a toast and leaves
 * detail null. Every check waits with Backend.await because the screen loads and updates through
 * background calls.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Reset before each test, so a follow or a collection change made by one test cannot reach
        // the next.
        server = Backend.start();
    }

    private static DynamicDetailActivity open(long feedId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra(DynamicDetailFragment.BUNDLE_FEED_ID, feedId);
        return Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
    }

    private static String text(DynamicDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theFeedIsShownAndItsAuthorFollowedAndItsCollectionUndone() {
        Backend.signIn(1);
        DynamicDetailActivity activity = open(3);
        DynamicDetailFragment detail = activity.getContanierFragment();
        // detail stays null until the feed has arrived, so nothing on the screen is read before
        // that.
        Backend.await(() -> detail.detail != null);
        assertEquals("三分钟学会正确测量血压", text(activity, R.id.txt_title));
        assertEquals("养生达人", text(activity, R.id.txt_name));
        assertEquals("三分钟学会正确测量血压", text(activity, R.id.txt_intro).trim());
        assertEquals("+关注", text(activity, R.id.tv_toolbar_right));
        // Feed 3 starts out collected for user 1, so the tap below undoes the collection.
        assertEquals("已收藏", text(activity, R.id.txt_detail_collect));

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // The label changes only after the server answers, so waiting on it places the server
        // check after the follow call.
        Backend.await(() -> "已关注".equals(text(activity, R.id.tv_toolbar_right)));
        assertEquals(true, server.isFollowing(1, 2));
        activity.findViewById(R.id.txt_detail_collect).performClick();
        Backend.await(() -> "收藏".equals(text(activity, R.id.txt_detail_collect)));
        assertEquals(false, server.isCollected(1, 3));
    }

    @Test
    public void aTouristIsSentToSignInAndAMissingFeedSaysSo() {
        DynamicDetailActivity activity = open(3);
        Backend.await(() -> activity.getContanierFragment().detail != null);
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // The login screen is started on the application, not on the activity, so it is the
        // application's queue that is polled.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        // A guest has user id 0 here; no follow row may exist for it.
        assertEquals(false, server.isFollowing(0, 2));

        DynamicDetailActivity missing = open(99);
        Backend.await(() -> "内容不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves detail null, and the screen stays open.
        assertNull(missing.getContanierFragment().detail);
    }
}
