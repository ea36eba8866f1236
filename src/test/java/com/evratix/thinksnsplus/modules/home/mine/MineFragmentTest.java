/*
 * Tests the Mine tab of the home screen. It covers the tab's logged-out look, the user fields it
 * shows from the server, its answers to EventBus events and to a sign-out, and the screen and
 * extras each entry opens. openMineTab builds the home screen and takes the Mine fragment from
 * HomeFragment.PAGE_MINE before it is shown. It waits for the fragment's presenter, clicks the tab
 * and idles the looper. tap clicks a view and returns the next intent the home activity started,
 * so each call consumes one started intent. assertOpens compares only the target class name. The
 * tests change server records through BackendServer and wait with Backend.await for the screen to
 * follow.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicForCollectActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.friend.FriendsDetailActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.time.Instant;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private BackendServer server;
    private HomeActivity home;
    private MineFragment mine;

    @Before
    public void setUp() {
        server = Backend.start();
        // the device clock reads a date (Robolectric's starts at 1970)
        ShadowSystemClock.advanceBy(Duration.ofMillis(Instant.parse("2024-06-01T00:00:00Z").toEpochMilli()));
    }

    /** Starts the app and opens the Mine tab once its presenter is injected. */
    private void openMineTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mine = (MineFragment) ((HomeFragment) home.mContanierFragment).mFragments.get(HomeFragment.PAGE_MINE);
        // Backend.await polls until the condition holds, so the click happens only after the
        // presenter is set.
        Backend.await(() -> mine.mPresenter != null);
        home.findViewById(R.id.ll_mine).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        // Posted work runs before the click, so the click acts on the state the last wait
        // observed. getNextStartedActivity gives null when nothing was started, which makes
        // assertOpens throw.
        ShadowLooper.idleMainLooper();
        mine.getView().findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Only the class name is compared; the intent's extras are checked separately where they
     * matter.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void loggedOutTheHeaderIsTheLoginEntry_signedInTheEntriesOpenBeforeTheUserLoads() {
        openMineTab();
        TextView name = mine.getView().findViewById(R.id.tv_user_name);
        // Logged out, the name is empty with the 点击登录 hint. The profile entry opens login and
        // toasts 请先登录, and the auth and Alipay entries go to login too.
        assertEquals("", name.getText().toString());
        assertEquals("点击登录", name.getHint().toString());
        assertOpens(LoginActivity.class, tap(R.id.my_xggrxx));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertOpens(LoginActivity.class, tap(R.id.bt_mine_auth));
        assertOpens(LoginActivity.class, tap(R.id.bt_mine_ali_pay));

        // signed in, before the user's answer is in
        Backend.signIn(2);
        // With a session but no user loaded yet, both entries open AuthActivity instead of login.
        assertOpens(AuthActivity.class, tap(R.id.bt_mine_auth));
        assertOpens(AuthActivity.class, tap(R.id.bt_mine_ali_pay));
    }

    @Test
    public void aSignOutShowsTheGuest() {
        Backend.signIn(1);
        // a value the stored session lacks: the server's answer (and its save) is in
        server.find("users", 1).addProperty("foodstamp", 7_600_000);
        openMineTab();
        Backend.await(() -> "7600".equals(text(R.id.my_pinganguocount)));
        // Logging out from a separately built settings screen clears the Mine tab at once, with no
        // wait: names become empty and both counts become "0".
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.tv_settings_logout).performClick();
        assertEquals("", text(R.id.tv_user_name));
        assertEquals("", text(R.id.my_grshoujihao));
        assertEquals("", text(R.id.tv_invite_count));
        assertEquals("0", text(R.id.my_jiankangjincount));
        assertEquals("0", text(R.id.my_pinganguocount));
        assertOpens(LoginActivity.class, tap(R.id.bt_mine_auth));
    }

    @Test
    public void loggedInShowsTheServersUser_eventsRefreshIt_theVipBadgeOnlyWhileItLasts() {
        Backend.signIn(1);
        JsonObject user = server.find("users", 1);
        // The same foodstamp value as in the sign-out test; the wait below uses its "7600" display
        // as the sign that the server's user is shown.
        user.addProperty("foodstamp", 7_600_000);
        openMineTab();
        Backend.await(() -> "7600".equals(text(R.id.my_pinganguocount)));
        assertEquals("健康小助手", text(R.id.tv_user_name));
        assertEquals("13800138000", text(R.id.my_grshoujihao));
        assertEquals("QMJK01", text(R.id.tv_invite_count));
        assertEquals("1250", text(R.id.my_jiankangjincount));
        assertEquals("≈7.00元", text(R.id.my_pinganguoydy));
        // The member badge inside the head icon is shown, and so is the verify name carrying user
        // 1's verified text 健康讲师.
        assertEquals(View.VISIBLE, mine.mIvHeadIcon.findViewById(R.id.iv_avatar_member).getVisibility());
        assertEquals(View.VISIBLE, mine.mTvVerifyName.getVisibility());
        assertEquals("健康讲师", mine.mTvVerifyName.getText().toString());

        // A vip_end_time in the past and verified status -1, followed by an "event_auth" event,
        // make the tab reload the user. The badge and the verify name then become GONE.
        user.addProperty("vip_end_time", "2020-01-01 00:00:00");
        user.getAsJsonObject("verified").addProperty("status", -1);
        EventBus.getDefault().post(0, "event_auth");
        Backend.await(() -> mine.mIvHeadIcon.findViewById(R.id.iv_avatar_member).getVisibility() == View.GONE);
        assertEquals(View.GONE, mine.mTvVerifyName.getVisibility());

        // Two "refresh" events in a row and then an "event_bind_alipay" event each lead to a
        // reload, shown by the new name appearing each time.
        user.addProperty("name", "新名字");
        EventBus.getDefault().post(new RefreshBean(3), "refresh");
        EventBus.getDefault().post(new RefreshBean(4), "refresh");
        Backend.await(() -> "新名字".equals(text(R.id.tv_user_name)));
        user.addProperty("name", "再改名");
        EventBus.getDefault().post(1, "event_bind_alipay");
        Backend.await(() -> "再改名".equals(text(R.id.tv_user_name)));
    }

    @Test
    public void eachEntryOpensItsScreenWithTheCodesExtras() {
        Backend.signIn(1);
        openMineTab();
        // Both userInfo and userId must be set before the entries are tapped, since several
        // entries put user data in their extras.
        Backend.await(() -> mine.userInfo != null && mine.userId != null);

        // The profile entry carries user_id 1 as a long extra.
        assertEquals(1L, tap(R.id.my_xggrxx).getLongExtra("user_id", 0));
        assertOpens(BindAliPayActivity.class, tap(R.id.bt_mine_ali_pay));
        assertOpens(AuthResultActivity.class, tap(R.id.bt_mine_auth));
        assertOpens(FriendsDetailActivity.class, tap(R.id.my_haoyoumx));
        assertOpens(NewDynamicForCollectActivity.class, tap(R.id.my_reshoucang));
        Intent about = tap(R.id.my_xgsjh);
        assertOpens(CustomWEBActivity.class, about);
        // The about entry's URL is ApiConfig.APP_DOMAIN followed by "api/v2/aboutus", with the
        // title passed as a second extra.
        assertEquals(ApiConfig.APP_DOMAIN + "api/v2/aboutus", about.getStringExtra(CustomWEBActivity.KEY_URL));
        assertEquals("关于我们", about.getStringExtra(CustomWEBActivity.KEY_TITLE));
        assertOpens(InviteMainActivity.class, tap(R.id.bt_mine_invite));
        assertOpens(InvitePicActivity.class, tap(R.id.ll_invite_container));
        assertOpens(SettingsActivity.class, tap(R.id.bt_setting));
        assertOpens(WalletActivity.class, tap(R.id.bt_mine_wallet));
        assertOpens(UserInfoActivity.class, tap(R.id.tv_toolbar_right_left));
        // For a verified user the toolbar's right button opens the detail screen. Its
        // bundle_detail_type bundle carries the VerifiedBean as a parcelable, and its slogan here
        // is 健康讲师.
        Intent certification = tap(R.id.tv_toolbar_right);
        assertOpens(CertificationDetailActivity.class, certification);
        Bundle detail = certification.getBundleExtra("bundle_detail_type");
        assertEquals("健康讲师", ((UserInfoBean.VerifiedBean) detail.getParcelable("bundle_detail_data")).getSlogan());

        // the app's settings, as the start loads them
        AppConfigDataHandler.Companion.getInstance().loadSystemConfig(new SystemRepository(AppApplication.getInstance().getAppComponent().serviceManager()));
        // The contact dialog reads its WeChat and QQ fields from the loaded system config, so the
        // test waits for the contact part before tapping.
        Backend.await(() -> AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact() != null);
        tap(R.id.bt_mine_contact);
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact.isShowing());
        assertEquals("jiankang_kefu", ((TextView) contact.findViewById(R.id.txt_wechat_content)).getText().toString());
        assertEquals("800012345", ((TextView) contact.findViewById(R.id.txt_qq_content)).getText().toString());
    }

    @Test
    public void anUnauthenticatedUserIsSentToAuthenticationFirst() {
        // Gives user 2 a verification with status 0 and type "org" before signing in.
        JsonObject verified = new JsonObject();
        verified.addProperty("status", 0);
        verified.addProperty("type", "org");
        verified.addProperty("slogan", "健康科技公司");
        server.find("users", 2).add("verified", verified);
        Backend.signIn(2);
        openMineTab();
        Backend.await(() -> mine.userInfo != null && mine.userInfo.getVerified() != null);

        // Status 0 sends the Alipay entry to AuthActivity with intent_jump_ali_bind set to true
        // and a 请先完成实名认证 toast.
        Intent aliPay = tap(R.id.bt_mine_ali_pay);
        assertOpens(AuthActivity.class, aliPay);
        assertTrue(aliPay.getBooleanExtra("intent_jump_ali_bind", false));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        Intent auth = tap(R.id.bt_mine_auth);
        assertOpens(AuthActivity.class, auth);
        // The auth entry opens the same screen without the intent_jump_ali_bind extra.
        assertTrue(!auth.hasExtra("intent_jump_ali_bind"));

        // The toolbar's right button opens the input screen. Its bundle carries the type ("org")
        // and the VerifiedBean with its slogan.
        Intent input = tap(R.id.tv_toolbar_right);
        assertOpens(CertificationInputActivity.class, input);
        Bundle bundle = input.getBundleExtra("bundle_certification_type");
        assertEquals("org", bundle.getString("bundle_type"));
        assertEquals("健康科技公司", ((UserInfoBean.VerifiedBean) bundle.getParcelable("bundle_data")).getSlogan());
    }
}
