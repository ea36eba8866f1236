/*
 * Robolectric tests of the pension tab (PensionFragment) inside HomeActivity. The tab shows
 * food-stamp and pension balances, a sign button with a calendar dialog, six bubbles worth food
 * stamps, and limited, new and daily task lists. Each test seeds the server, signs a user in and
 * opens the tab with openTab, which waits until the lists have arrived. Some tests then change
 * server rows behind the screen's back and refresh or tap. Food stamps are stored at a thousand
 * times the shown value: 3500000 displays as "3500".
 */
package com.evratix.thinksnsplus.modules.pension;

import static com.evratix.thinksnsplus.modules.pension.PensionScreens.row;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.rows;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.tapAgain;
import static com.evratix.thinksnsplus.modules.pension.PensionScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_JkkActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_myjkj_Activity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PensionFragmentTest {
    private BackendServer server;
    private HomeActivity home;
    /**
     * Kept so a test can drive the home screen through pause, stop and destroy.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /** The home screen as the app starts it, on the pension tab once its lists have arrived. */
    private PensionFragment openTab() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // The pension tab is fragment 1 of the home container; tapping ll_pension selects it.
        home.findViewById(R.id.ll_pension).performClick();
        PensionFragment tab = (PensionFragment) home.mContanierFragment.mFragments.get(1);
        // dataLoaded alone is not waited on; both task lists must be non-empty before rows can be
        // found. The looper is then run so the adapters bind.
        Backend.await(() -> tab.dataLoaded && !tab.newTasks.isEmpty() && !tab.dailyTasks.isEmpty());
        ShadowLooper.idleMainLooper();
        return tab;
    }

    /**
     * Finds a task row by the name in its txt_name view.
     */
    private static View task(RecyclerView list, String name) {
        return row(list, R.id.txt_name, name);
    }

    @Test
    public void theTabShowsBalancesBubblesAndTaskLists_andPullRefreshes() {
        Backend.signIn(1);
        PensionFragment tab = openTab();

        assertEquals("3500", text(tab.txtValueFoodStamp));
        assertEquals("1250元", text(tab.txtValuePension));
        assertEquals("签到", text(tab.txtSign));
        assertEquals(View.VISIBLE, tab.layerTaskLimit.getVisibility());
        // The limited tasks end within a day, so the days part is 00; hours and minutes depend on
        // the current time.
        assertTrue(text(tab.txtTaskCountDown).matches("活动结束倒计时00天\\d\\d小时\\d\\d分钟"));
        assertNotNull(task(tab.recyclerViewLimit, "评论3条资讯"));
        assertEquals(5, rows(tab.recyclerViewNew));
        assertEquals("已完成", text(task(tab.recyclerViewNew, "完成实名认证").findViewById(R.id.txt_status)));
        assertEquals(4, rows(tab.recyclerViewDaily));
        assertEquals("(0/5)", text(task(tab.recyclerViewDaily, "点赞5条资讯").findViewById(R.id.txt_progress)));
        // User 1 has picked no envelopes today, so all six bubbles are visible.
        View[] bubbles = {tab.ivBubble1, tab.ivBubble2, tab.ivBubble3, tab.ivBubble4, tab.ivBubble5, tab.ivBubble6};
        for (View bubble : bubbles) {
            assertEquals(View.VISIBLE, bubble.getVisibility());
        }
        assertEquals("20平安果", text(tab.txtStamp1));

        tab.ivLimitHelp.performClick();
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(help).getMessage().toString().startsWith("限时任务当天有效"));
        help.dismiss();

        // Two red envelopes picked and Alipay bound elsewhere: a pull shows the new totals, four
        // bubbles and the bind task done.
        JsonObject user = server.find("users", 1);
        user.addProperty("foodstamp", 3540000);
        // Each task_done row with task_id 1 for today counts as one picked envelope. Two picks
        // leave 6 − 2 = 4 bubbles, as checked at the end.
        for (int i = 0; i < 2; i++) {
            JsonObject done = new JsonObject();
            done.addProperty("user_id", 1);
            done.addProperty("task_id", 1);
            done.addProperty("day", LocalDate.now().toString());
            server.insert("task_done", done);
        }
        user.addProperty("ali_account", "zhangsan@example.com");
        // Before the refresh the list still shows the state loaded earlier.
        assertEquals("去完成", text(task(tab.recyclerViewNew, "绑定支付宝").findViewById(R.id.txt_status)));
        tab.smartRefreshLayout.autoRefresh();
        Backend.await(() -> "3540".equals(text(tab.txtValueFoodStamp)));
        // Index 2 of newTasks is the Alipay task, whose finish flag comes from the refreshed
        // server data.
        Backend.await(() -> tab.newTasks.get(2).getIs_finish() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals("已完成", text(task(tab.recyclerViewNew, "绑定支付宝").findViewById(R.id.txt_status)));
        int shown = 0;
        for (View bubble : bubbles) {
            shown += bubble.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(4, shown);
    }

    @Test
    public void theSignButtonSignsAndCreditsTheDay_thenShowsTheCalendar() {
        // A sign yesterday with streak 1 makes today's sign day 2 of the streak.
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("user_id", 1);
        yesterday.addProperty("day", LocalDate.now().minusDays(1).toString());
        yesterday.addProperty("streak", 1);
        server.insert("sign_days", yesterday);
        Backend.signIn(1);
        PensionFragment tab = openTab();

        tab.txtSign.performClick();
        Backend.await(() -> "已签到".equals(text(tab.txtSign)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // Row 1 is today's sign, which extends yesterday's streak.
        assertEquals(2, server.table("sign_days").get(1).getAsJsonObject().get("streak").getAsInt());
        // Day 2 of the streak (20) plus the first-sign (100) and daily-sign (20) tasks.
        assertEquals(3500000 + 20000 + 100000 + 20000, server.find("users", 1).get("foodstamp").getAsLong());
        // 3500000 + 140000 = 3640000 stored, shown as "3640".
        assertEquals("3640", text(tab.txtValueFoodStamp));

        // tapAgain waits past the one-second tap throttle. Tapping the sign button again once
        // signed opens the calendar dialog rather than signing a second time.
        tapAgain(tab.txtSign);
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.layer_sign_1) != null);
        Dialog calendar = ShadowDialog.getLatestDialog();
        // The rewards step by 10 a day: day 1 gives 10, day 2 gives 20, so tomorrow (day 3) gives
        // 30.
        assertEquals("明日签到可得30平安果", text(calendar.findViewById(R.id.txt_title)));
        ViewGroup firstRow = calendar.findViewById(R.id.layer_sign_1);
        assertEquals(6, firstRow.getChildCount());
        assertEquals("10", text(firstRow.getChildAt(0).findViewById(R.id.txt_stamp)));
        // Opening the calendar added no sign row.
        assertEquals(2, server.table("sign_days").size());
    }

    @Test
    public void taskTapsRouteByType() {
        Backend.signIn(1);
        PensionFragment tab = openTab();

        // Each route is a list, a task name and the activity a tap must start. The task name
        // doubles as the assertion message, so a failure names the task.
        Object[][] routes = {
                {tab.recyclerViewNew, "完成实名认证", AuthResultActivity.class},
                {tab.recyclerViewNew, "绑定支付宝", BindAliPayActivity.class},
                {tab.recyclerViewNew, "邀请首位好友", InviteMainActivity.class},
                {tab.recyclerViewNew, "完善个人资料", UserInfoActivity.class},
                {tab.recyclerViewDaily, "邀请好友", InviteMainActivity.class},
        };
        for (Object[] route : routes) {
            task((RecyclerView) route[0], (String) route[1]).performClick();
            // getNextStartedActivity consumes the intent, so each iteration sees only its own
            // start.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals((String) route[1], ((Class<?>) route[2]).getName(), started.getComponent().getClassName());
        }

        // Like and comment tasks lead back to the home feed.
        HomeFragment homeFragment = home.mContanierFragment;
        // The home pager sits on item 1 while the pension tab shows; the like task moves it to the
        // feed at item 0.
        assertEquals(1, homeFragment.mVpHome.getCurrentItem());
        task(tab.recyclerViewDaily, "点赞5条资讯").performClick();
        assertEquals(0, homeFragment.mVpHome.getCurrentItem());

        // The sign task signs; once signed, the server refuses a second sign and says why.
        task(tab.recyclerViewDaily, "每日签到").performClick();
        Backend.await(() -> "已签到".equals(text(tab.txtSign)));
        // The first tap signed the user; the server refuses the second, and the table keeps a
        // single row.
        task(tab.recyclerViewDaily, "每日签到").performClick();
        Backend.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.table("sign_days").size());

        // Balance boxes and the health-card link open their screens.
        tab.layerPension.performClick();
        Intent pension = shadowOf(home).getNextStartedActivity();
        assertEquals(Jkj_myjkj_Activity.class.getName(), pension.getComponent().getClassName());
        // The pension box opens Jkj_myjkj_Activity with type 3.
        assertEquals(3, pension.getIntExtra("type", 0));
        tab.myjkj_jkjac.performClick();
        assertEquals(Jkj_JkkActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingABubbleCreditsItsFoodStampsAndHidesIt() {
        Backend.signIn(1);
        PensionFragment tab = openTab();

        // A bubble credits 20: 3500000 + 20000 = 3520000 stored, shown as "3520". Only that bubble
        // is hidden, as INVISIBLE, so the others keep their places.
        tab.ivBubble1.performClick();
        Backend.await(() -> "3520".equals(text(tab.txtValueFoodStamp)));
        assertEquals("领取成功，获得20平安果", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, tab.ivBubble1.getVisibility());
        assertEquals(View.VISIBLE, tab.ivBubble2.getVisibility());
        assertEquals(3520000, server.find("users", 1).get("foodstamp").getAsLong());
    }

    @Test
    public void closingTheHomeScreenStopsTheLimitCountdown() {
        Backend.signIn(1);
        PensionFragment tab = openTab();
        TextView countDown = tab.txtTaskCountDown;
        String shown = text(countDown);

        // The activity is destroyed and a full day of the main looper is run. Unchanged text shows
        // that no countdown callback still updates the view.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.DAYS);
        assertEquals(shown, text(countDown));
    }

    @Test
    public void aBubbleOnceTodaysSixAreTakenShowsTheRefusalAndCreditsNothing() {
        Backend.signIn(1);
        PensionFragment tab = openTab();
        // All six of today's red envelopes picked elsewhere after the tab loaded.
        for (int i = 0; i < 6; i++) {
            JsonObject done = new JsonObject();
            done.addProperty("user_id", 1);
            done.addProperty("task_id", 1);
            done.addProperty("day", LocalDate.now().toString());
            server.insert("task_done", done);
        }

        tab.ivBubble1.performClick();
        Backend.await(() -> "今日红包已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3500000, server.find("users", 1).get("foodstamp").getAsLong());
        assertEquals("3500", text(tab.txtValueFoodStamp));
    }

    @Test
    public void anUncertifiedUserIsSentToAuthentication() {
        // User 2 is uncertified. Tasks that need certification open AuthActivity; the Alipay task
        // adds intent_jump_ali_bind and a toast. The balance shows 0.
        Backend.signIn(2);
        PensionFragment tab = openTab();

        task(tab.recyclerViewNew, "完成实名认证").performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        task(tab.recyclerViewNew, "绑定支付宝").performClick();
        Intent auth = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertTrue(auth.getBooleanExtra("intent_jump_ali_bind", false));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(tab.txtValueFoodStamp));
    }

    @Test
    public void aFailedFirstLoadShowsTheEmptyView_whoseTapReloads() {
        String token = Backend.signIn(1).getToken();
        // Removing the token makes the first load fail. The home screen is built directly, because
        // openTab would wait for data that never comes.
        server.db.getAsJsonObject("tokens").remove(token);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PensionFragment tab = (PensionFragment) home.mContanierFragment.mFragments.get(1);
        Backend.await(() -> tab.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.layerScroll.getVisibility());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // The token is restored for user 1, so tapping the empty view reloads the tab
        // successfully.
        server.db.getAsJsonObject("tokens").addProperty(token, 1);
        tab.emptyView.performClick();
        Backend.await(() -> tab.dataLoaded && tab.layerScroll.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.emptyView.getVisibility());
        assertEquals("3500", text(tab.txtValueFoodStamp));
        // The tap also renewed the session token.
        Backend.await(() -> !token.equals(AppApplication.getCurrentLoginAuth().getToken()));
    }
}
