/*
 * Tests the identity form with user 2 signed in. submit fills in the name and ID number and taps
 * next; the server records each face check in face_checks and, when one passes, marks the user as
 * authenticated. Empty fields are refused on the device, refusals from the server show the
 * server's message, and the time of the last face check, kept through MMKVUtil, blocks a new check
 * for two hours. On success the screen finishes and starts the result screen, or
 * BindAliPayActivity when it was opened with intent_jump_ali_bind. The last test checks that the
 * fields and the feed-detail buttons have room to draw.
 */
package com.evratix.thinksnsplus.modules.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    /**
     * The server that Backend.start returned, put back to its seed before each test; the tests
     * read it to see what the app sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Stores the server's session for user 2 in the app's account, so every test here starts
        // signed in.
        Backend.signIn(2);
    }

    private static AuthActivity open(boolean jumpAliBind) {
        // This extra decides where a passed check leads: true goes on to BindAliPayActivity, false
        // to the result screen.
        Intent intent = new Intent().putExtra("intent_jump_ali_bind", jumpAliBind);
        return Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
    }

    /** Types the name and ID number and taps "next" (a second apart, as the button allows). */
    private static void submit(AuthActivity activity, String name, String id) {
        // Sleeping before the tap, not after it, keeps any two submits a second apart, whatever
        // the test does between them.
        try {
            Thread.sleep(1_000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        AuthFragment form = activity.mContanierFragment;
        form.edName.setText(name);
        form.edId.setText(id);
        form.txtNext.performClick();
    }

    @Test
    public void emptyNameOrIdIsRefusedBeforeAnythingIsSent() {
        AuthActivity activity = open(false);
        // A name of a single space is refused as empty, so the form trims the name before it
        // checks it.
        submit(activity, " ", "110101199202023456");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        submit(activity, "李四", "");
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        // Runs a second of posted work, so any call that the refused submits might have queued
        // would have reached the server before face_checks is counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, server.table("face_checks").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPassedFaceCheckAuthenticatesTheUser_showsTheResult_andRefreshesTheMinePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineFragment mine = (MineFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(HomeFragment.PAGE_MINE);
        // Waits until the mine page has its presenter, so the page can react when the
        // authentication below succeeds.
        Backend.await(() -> mine.mPresenter != null);

        AuthActivity activity = open(false);
        submit(activity, "李四", "11010119920202345x");
        Backend.await(activity::isFinishing);
        assertEquals(AuthResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.find("users", 2);
        assertEquals(1, user.get("is_auth").getAsInt());
        assertEquals("李四", user.get("realname").getAsString());
        // The ID was typed with a lower-case x and is stored with an upper-case X.
        assertEquals("11010119920202345X", user.get("id_card_no").getAsString());
        // The mine page picks up the new authentication state on its own, without being opened
        // again.
        Backend.await(() -> mine.userInfo != null && mine.userInfo.getIs_auth() == 1);
    }

    @Test
    public void fromTheAlipayEntryAPassedCheckGoesOnToAlipayBinding() {
        AuthActivity activity = open(true);
        submit(activity, "李四", "110101199202023456");
        Backend.await(activity::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BindAliPayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalsShowTheServersMessage_andAFaceCheckWaitsTwoHoursForTheNext() {
        AuthActivity activity = open(false);
        submit(activity, "李四", "12345");
        // A malformed ID is refused without any face-check time being stored: getAuthTime stays 0.
        Backend.await(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, MMKVUtil.getAuthTime());

        submit(activity, "李四", "110101199001011234");
        Backend.await(() -> "该身份证号已被其他账号认证".equals(ShadowToast.getTextOfLatestToast()));
        // An ID that another account already uses leaves the user unauthenticated and the screen
        // open, with nothing started.
        assertEquals(0, server.find("users", 2).get("is_auth").getAsInt());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit(activity, "李四", "110101199202023456");
        Backend.await(() -> "两小时内只能进行一次人脸认证，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // After three submits the server holds one face check, and the two-hour refusal has not
        // authenticated the user.
        assertEquals(1, server.table("face_checks").size());
        assertEquals(0, server.find("users", 2).get("is_auth").getAsInt());

        // two hours later (on the wall clock, which the app reads)
        MMKVUtil.saveAuthTime(MMKVUtil.getAuthTime() - TimeUnit.HOURS.toMillis(2));
        // With the stored time moved two hours back, for example from T to T minus 2 h, the time
        // that has passed reads as at least two hours, so this check is allowed and succeeds.
        submit(activity, "李四", "110101199202023456");
        Backend.await(activity::isFinishing);
        assertEquals(1, server.find("users", 2).get("is_auth").getAsInt());
    }

    @Test
    public void aFaceCheckStoredBeforeARebootThreeHoursAgoDoesNotBlockTheNext() {
        // A time three hours in the past, stored before the screen opens, stands for a check made
        // before the app restarted; it must not block a new one.
        MMKVUtil.saveAuthTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3));
        AuthActivity activity = open(false);
        submit(activity, "李四", "110101199202023456");
        Backend.await(activity::isFinishing);
        assertEquals(1, server.find("users", 2).get("is_auth").getAsInt());
    }

    /** On the screen, inside the window, with room left inside its padding for what it draws. */
    private static void assertShown(View view) {
        // getGlobalVisibleRect is true only if part of the view lies inside the window; the
        // padding sums reject a view with no room for content, for example a width of 40 with
        // padding of 20 on each side leaves 0.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(new Rect())
                && view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() > 0
                && view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() > 0);
    }

    @Test
    public void theFormsFieldsAndTheFeedDetailsButtonsAreShownWithASize() {
        // visible() attaches the activity's window, which isShown and getGlobalVisibleRect need in
        // order to report true.
        AuthFragment form = Robolectric.buildActivity(AuthActivity.class).setup().visible().get().mContanierFragment;
        assertShown(form.edName);
        assertShown(form.edId);
        assertShown(form.txtNext);

        for (int pageType : new int[]{DynamicNewDetailFragment.PAGE_TYPE_TEXT, DynamicNewDetailFragment.PAGE_TYPE_VIDEO}) {
            Bundle bundle = new Bundle();
            // The text page opens with info id "1" and the video page with "4"; the same three
            // buttons must be shown on both.
            bundle.putString(DynamicNewDetailFragment.KEY_INFO_ID, pageType == DynamicNewDetailFragment.PAGE_TYPE_TEXT ? "1" : "4");
            bundle.putInt(DynamicNewDetailFragment.KEY_PAGE_TYPE, pageType);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicNewDetailActivity.class).putExtras(bundle);
            DynamicNewDetailFragment detail = Robolectric.buildActivity(DynamicNewDetailActivity.class, intent).setup().visible().get().mContanierFragment;
            assertShown(detail.ivComment);
            assertShown(detail.ivCollect);
            assertShown(detail.ivShare);
        }
    }
}
