/*
 * Tests the user profile screen, opened with a "user_id" long extra. It covers another user's
 * counts and the follow button, the user's own profile with its edit button and paged posts, and
 * opening a profile while signed out. open builds and sets up the activity, keeps it in profile
 * and waits until the user name is non-empty. It returns the controller so a test can drive pause
 * and resume. tapButton clicks the one button that follows, unfollows or edits depending on whose
 * profile is shown, then idles the looper.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.DetailScreens;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class My_centerActivityTest {
    private BackendServer server;
    private My_centerActivity profile;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    private ActivityController<My_centerActivity> open(long userId) {
        // The intent names the screen explicitly and carries the id as a long, read back under
        // "user_id".
        ActivityController<My_centerActivity> controller = Robolectric.buildActivity(My_centerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), My_centerActivity.class).putExtra("user_id", userId)).setup();
        profile = controller.get();
        Backend.await(() -> profile.mycenter_username.getText().length() > 0);
        return controller;
    }

    private String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    private void tapButton() {
        profile.mycenter_bj.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anotherUsersProfileShowsTheirCountsAndIsFollowedAndUnfollowed() {
        Backend.signIn(1);
        open(2);
        assertEquals("养生达人", text(profile.mycenter_username));
        assertEquals("热爱生活", text(profile.mycenter_jianjie));
        assertEquals("6", text(profile.mycenter_pinluncount));
        assertEquals("0", text(profile.mycenter_finscount));
        assertEquals("1", text(profile.mycenter_guanzhucount));
        assertEquals(View.VISIBLE, profile.mycenter_renzheng.getVisibility());
        // User 1 does not follow user 2 yet. The first tap follows: the server records 1 following
        // 2 and 关注成功 is toasted. The second tap undoes it and toasts 取消关注成功.
        assertEquals("+关注", text(profile.mycenter_bj));

        tapButton();
        Backend.await(() -> "已关注".equals(text(profile.mycenter_bj)));
        assertTrue(server.isFollowing(1, 2));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        tapButton();
        Backend.await(() -> "+关注".equals(text(profile.mycenter_bj)));
        assertFalse(server.isFollowing(1, 2));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOwnProfileOffersEditingAndPagesThroughMyPostsWithoutRepeatingThem() {
        Backend.signIn(1);
        ActivityController<My_centerActivity> controller = open(1);
        assertEquals("1", text(profile.mycenter_finscount));
        assertEquals("0", text(profile.mycenter_guanzhucount));
        assertEquals("12", text(profile.mycenter_pinluncount));
        assertEquals(View.GONE, profile.mycenter_renzheng.getVisibility());
        assertEquals("编辑资料", text(profile.mycenter_bj));

        // The first page of the user's posts holds 9 items.
        assertEquals(9, profile.mycenter_recy.getAdapter().getItemCount());

        // back on the screen (after a new post): the first page again, not added to what was there
        JsonObject post = server.find("feeds", 17).deepCopy();
        post.addProperty("title", "新的一篇");
        server.insert("feeds", post);
        // Pausing and resuming reloads the first page. The count becomes 13, the adapter still
        // holds 9 items because the page is replaced rather than appended, and the new post comes
        // first.
        controller.pause().resume();
        Backend.await(() -> "13".equals(text(profile.mycenter_pinluncount)));
        assertEquals(9, profile.mycenter_recy.getAdapter().getItemCount());
        assertTrue(DetailScreens.rows(profile.mycenter_recy).get(0).contains("新的一篇"));

        // the last cell shown asks for the next page
        Backend.await(() -> DetailScreens.rows(profile.mycenter_recy).size() == 13);
        assertTrue(DetailScreens.rows(profile.mycenter_recy).get(12).contains("每天喝八杯水真的有必要吗"));

        // On the user's own profile the button opens UserInfoActivity instead of following.
        tapButton();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutAProfileStillShows_leftBeforeItLoadsNothingIsWritten() {
        // With no session the profile still loads, and the button offers 关注.
        open(1);
        assertEquals("健康小助手", text(profile.mycenter_username));
        assertEquals("+关注", text(profile.mycenter_bj));

        // This screen runs from create to destroy at once, so it is gone before its load answers;
        // the open that follows must still show user 2.
        Robolectric.buildActivity(My_centerActivity.class, new Intent().putExtra("user_id", 2L)).create().start().resume().pause().stop().destroy();
        open(2);
        assertEquals("养生达人", text(profile.mycenter_username));
    }
}
