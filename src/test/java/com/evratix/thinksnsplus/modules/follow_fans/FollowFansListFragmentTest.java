/*
 * Checks the follow and fans list screen. `open` starts it through
 * `FollowFansListActivity.startFollowFansListActivity` from a plain caller activity. It takes the
 * intent that call produced and builds the screen from it, so the extras the helper writes are
 * what the screen reads. The tests cover following back a fan, unfollowing again, opening a fan's
 * page, your own row having no follow button, the verified badge, and a follow the server refuses.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.DetailScreens;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FollowFansListFragmentTest {
    private BackendServer server;
    private FollowFansListActivity activity;
    private FollowFansListFragment list;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /**
     * The list type decides the title and which users are listed. Callers pass `TYPE_FANS` or
     * `TYPE_FOLLOW`.
     */
    private void open(long userId, int listType) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FollowFansListActivity.startFollowFansListActivity(caller, userId, listType);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(FollowFansListActivity.class, intent).setup().get();
        list = activity.mContanierFragment;
        // Waits until the first load has put at least one user in the list.
        Backend.await(() -> !list.users.isEmpty());
    }

    /**
     * Only the first row is read; every test here has a single relevant user at the top.
     */
    private String row() {
        return DetailScreens.rows(list.recyclerView).get(0);
    }

    /**
     * `DetailScreens.rows` is called first and its result is dropped. Then a view is looked up by
     * id inside child 0.
     */
    private View rowView(int id) {
        DetailScreens.rows(list.recyclerView);
        return list.recyclerView.getChildAt(0).findViewById(id);
    }

    private void tapFollow() {
        DetailScreens.tap(rowView(R.id.iv_user_follow));
    }

    @Test
    public void myFansAreFollowedBackAndUnfollowedAndOpenTheirPage() {
        Backend.signIn(1);
        open(1, FollowFansListFragment.TYPE_FANS);
        assertEquals("粉丝", list.txtCenter.getText().toString());
        // Row text joins follow label, name, signature and like count.
        assertEquals("+关注 养生达人 热爱生活 点赞 1", row());
        // An unverified user's badge is `INVISIBLE`, not `GONE`.
        assertEquals(View.INVISIBLE, rowView(R.id.icon_certify_text).getVisibility());

        tapFollow();
        // Following back a fan gives the mutual-follow label, and the server records user 1
        // following user 2.
        Backend.await(() -> server.isFollowing(1, 2) && row().startsWith("互相关注"));
        tapFollow();
        // A second tap unfollows and restores the plain follow label.
        Backend.await(() -> !server.isFollowing(1, 2) && row().startsWith("+关注"));

        list.recyclerView.getChildAt(0).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(My_centerActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2L, profile.getLongExtra("user_id", 0));
    }

    @Test
    public void myOwnRowHasNoFollowButtonAndAVerifiedUserShowsTheBadge() {
        Backend.signIn(1);
        // User 2's follow list contains user 1, the signed-in user, so that row hides its follow
        // button.
        open(2, FollowFansListFragment.TYPE_FOLLOW);
        assertEquals("关注", list.txtCenter.getText().toString());
        assertEquals(View.GONE, rowView(R.id.iv_user_follow).getVisibility());
        assertEquals(View.VISIBLE, rowView(R.id.icon_certify_text).getVisibility());
        assertEquals("每天分享健康知识", ((TextView) rowView(R.id.tv_user_signature)).getText().toString());
        assertEquals("点赞 1", ((TextView) rowView(R.id.tv_dig_count)).getText().toString());
    }

    @Test
    public void aFollowTheServerRefusesShowsItsMessageAndKeepsTheRow() {
        Backend.signIn(1);
        open(1, FollowFansListFragment.TYPE_FANS);
        // Deleting the signed-in user from the server makes the follow request fail.
        server.table("users").remove(1);
        tapFollow();
        Backend.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.isFollowing(1, 2));
        // The refused follow leaves the row in its unfollowed state.
        assertTrue(row().startsWith("+关注"));
    }
}
