/*
 * Robolectric tests of each sign-in path: the one-key SIM page LoginAuthActivity, phone plus SMS
 * code in LoginActivity, and WeChat login in LoginByWechatActivity, with BindPhoneActivity for
 * accounts not yet bound. What the SIM and WeChat SDKs report is controlled through system
 * properties, which tearDown clears. Screens started via the application are recorded on the
 * application's shadow, and openNext takes them from there. Success is checked in the app's
 * account and current user, and in the server's tokens, codes and users tables.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evratix.server.BackendServer;
import com.evratix.thinksnsplus.Backend;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppModule;
import com.evratix.thinksnsplus.base.DaggerAppComponent;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.google.gson.JsonElement;
import com.mobile.auth.gatewayauth.LoginAuthActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendServer server;
    private AppApplication app;

    @Before
    public void setUp() {
        server = Backend.start();
        app = AppApplication.getInstance();
    }

    @After
    public void tearDown() {
        // System properties are global to the JVM, so a SIM number or WeChat setting left set
        // would change later tests; all four are cleared after each test.
        for (String key : new String[]{"gatewayauth.phone", "wechat.installed", "wechat.access_token", "wechat.name"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void oneKeyLoginSignsTheSimsNumberIn_andThePageOffersTheOtherLogins() {
        // Sets the number the one-key SDK reports; without it startLogin goes straight to
        // LoginActivity, as the next test shows.
        System.setProperty("gatewayauth.phone", "13700137000");
        // startLogin starts its page through the application, so the intent is found on the
        // application's shadow, not on an activity's.
        app.startLogin("");
        LoginAuthActivity page = openNext(LoginAuthActivity.class);
        // The other-phone option opens LoginActivity with the tourist flag and finishes the
        // one-key page, which is why a second page is opened below.
        page.findViewById(R.id.layer_phone).performClick();
        Intent other = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), other.getComponent().getClassName());
        assertTrue(other.getBooleanExtra("bundle_tourist_login", false));
        assertTrue(page.isFinishing());

        app.startLogin("");
        page = openNext(LoginAuthActivity.class);
        page.findViewById(R.id.layer_wc).performClick();
        assertEquals(LoginByWechatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The one-key button is found by its visible text. Sign-in completes asynchronously, so
        // the test waits until the account reports a login.
        clickButton(page, "本机号码一键登录");
        Backend.await(() -> app.getAccount().isLogin());
        assertEquals("13700137000", AppApplication.getCurrentUser().getPhone());
        // The token the app holds maps, in the server's tokens table, to the signed-in user's id.
        assertEquals(AppApplication.getMyUserId(), server.db.getAsJsonObject("tokens").get(AppApplication.getCurrentLoginAuth().getToken()).getAsLong());
    }

    @Test
    public void withoutASimTheLoginWithAnotherPhoneOpens() {
        app.startLogin("");
        // The looper is run so startLogin's queued work executes; with no SIM number set,
        // LoginActivity opens and nobody is signed in.
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(app.getAccount().isLogin());
    }

    @Test
    public void phoneAndCodeSignIn_theSessionNamesTheUserInLaterCalls_andSurvivesARestart() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("bundle_tourist_login", true)).setup().get();
        ShadowLooper.idleMainLooper();
        type(login, R.id.et_login_phone, "13800138000");
        login.findViewById(R.id.bt_login_send_vertify_code).performClick();
        // The server stores each issued code under the phone number in its codes table, and the
        // test reads it from there to type the correct code.
        Backend.await(() -> server.db.getAsJsonObject("codes").has("13800138000"));
        type(login, R.id.et_login_vertify_code, server.db.getAsJsonObject("codes").get("13800138000").getAsString());
        login.findViewById(R.id.bt_login_login).performClick();
        // On success LoginActivity finishes itself; 13800138000 belongs to user 1.
        Backend.await(login::isFinishing);
        assertEquals(1, AppApplication.getMyUserId());

        AtomicReference<UserInfoBean> me = new AtomicReference<>();
        // The repository fetches the current user with the stored session, and the result arrives
        // asynchronously, hence the wait below.
        app.getAppComponent().userInfoRepository().getCurrentLoginUserInfo().subscribe(me::set, Throwable::printStackTrace);
        Backend.await(() -> me.get() != null);
        // The server returns user 1's name, so the request carried a session that identifies user
        // 1.
        assertEquals("健康小助手", me.get().getName());

        // A second component, built from a new AppModule, reads back the saved auth bean as a
        // restarted app would, and gets the same token.
        AuthBean restored = DaggerAppComponent.builder().appModule(new AppModule(app)).build().getAuthRepository().getAuthBean();
        assertEquals(AppApplication.getCurrentLoginAuth().getToken(), restored.getToken());
    }

    @Test
    public void phoneLoginRefusesAnEmptyPhoneAndAWrongCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With the phone field empty, sending a code is refused with a toast.
        login.findViewById(R.id.bt_login_send_vertify_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_phone, "13800138000");
        type(login, R.id.et_login_vertify_code, "0000");
        login.findViewById(R.id.bt_login_login).performClick();
        // "0000" was never issued for this number. The server's refusal arrives asynchronously as
        // a toast, and the screen stays open.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(app.getAccount().isLogin());
    }

    @Test
    public void aBoundWechatAccountSignsIn() {
        System.setProperty("wechat.installed", "true");
        // This access token belongs to user 2, so the WeChat screen signs that user in and then
        // finishes.
        System.setProperty("wechat.access_token", "wx-token-bound");
        LoginByWechatActivity wechat = Robolectric.buildActivity(LoginByWechatActivity.class).setup().get();
        Backend.await(() -> app.getAccount().isLogin());
        assertEquals(2, AppApplication.getMyUserId());
        Backend.await(wechat::isFinishing);
    }

    @Test
    public void anUnboundWechatAccountIsBoundToAPhoneAndSignsIn() {
        System.setProperty("wechat.installed", "true");
        System.setProperty("wechat.access_token", "wx-new-account");
        System.setProperty("wechat.name", "微信新用户");
        // This token matches no user: the screen finishes and opens BindPhoneActivity without
        // signing anyone in.
        LoginByWechatActivity wechat = Robolectric.buildActivity(LoginByWechatActivity.class).setup().get();
        Backend.await(wechat::isFinishing);
        Intent bind = shadowOf(wechat).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertFalse(app.getAccount().isLogin());

        // The bind screen is built from the intent the WeChat screen sent, so it has the WeChat
        // account to bind.
        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ShadowLooper.idleMainLooper();
        type(bindPhone, R.id.et_login_phone, "13600136000");
        bindPhone.findViewById(R.id.bt_login_send_vertify_code).performClick();
        Backend.await(() -> server.db.getAsJsonObject("codes").has("13600136000"));
        type(bindPhone, R.id.et_login_vertify_code, server.db.getAsJsonObject("codes").get("13600136000").getAsString());
        bindPhone.findViewById(R.id.bt_login_login).performClick();
        Backend.await(() -> app.getAccount().isLogin());
        // After the phone is bound, the user row holds the WeChat token, and the user's name comes
        // from the wechat.name property.
        JsonElement bound = server.find("users", AppApplication.getMyUserId()).get("wechat_token");
        assertEquals("wx-new-account", bound.getAsString());
        assertEquals("微信新用户", AppApplication.getCurrentUser().getName());
    }

    @Test
    public void withoutWechatTheWechatLoginSaysSoAndCloses() {
        // With no properties set, WeChat counts as not installed: the screen shows a toast and
        // closes, and no auth is stored.
        LoginByWechatActivity wechat = Robolectric.buildActivity(LoginByWechatActivity.class).setup().get();
        Backend.await(wechat::isFinishing);
        assertEquals(app.getString(R.string.please_install_app), ShadowToast.getTextOfLatestToast());
        assertNull(AppApplication.getCurrentLoginAuth());
    }

    /**
     * Runs the main looper so a queued start takes place, consumes that intent from the
     * application's shadow, checks its target, and builds the activity from it.
     */
    private <T extends android.app.Activity> T openNext(Class<T> type) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void clickButton(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view showing the text; if none matches, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
