package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the carrier one-key login SDK. The real SDK asks the carrier for the device's phone
 * number and shows a login page before handing out a token; this one takes the device's number
 * from the Java system property {@code gatewayauth.phone} (unset: no SIM) and shows a plain page
 * ({@link LoginAuthActivity}: the masked number, the login button and the layout the app added;
 * the UI config is kept but not drawn).
 * The SDK info is kept as given; no licence is checked. Answers reach the listener on the main
 * thread as JSON {"code":..,"msg":..,"token":..}: the environment check gives 600024 (with a
 * number) or 600007 (without), and the token request 600000 with the token "onekey:" + phone, or
 * 600007.
 */
public class PhoneNumberAuthHelper {

    private static final String CODE_TOKEN_SUCCESS = "600000";
    private static final String CODE_NO_SIM = "600007";
    private static final String CODE_ENV_AVAILABLE = "600024";
    private static final String CODE_USER_CANCEL = "700000";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    AuthRegisterXmlConfig authRegisterXmlConfig;
    /** The login page while it shows. */
    LoginAuthActivity page;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper, now answering to listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    /** Checks whether one-key login can work here (type: which check; all the same here). */
    public void checkEnvAvailable(int type) {
        if (phone() != null) {
            answer(true, CODE_ENV_AVAILABLE, "终端支持认证", null);
        } else {
            answer(false, CODE_NO_SIM, "未检测到sim卡", null);
        }
    }

    static synchronized PhoneNumberAuthHelper current() {
        return instance;
    }

    /** Opens the login page for the device's number; its button hands out the token (timeout unused). */
    public void getLoginToken(Context context, int timeout) {
        if (phone() != null) {
            context.startActivity(new Intent(context, LoginAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            answer(false, CODE_NO_SIM, "未检测到sim卡", null);
        }
    }

    /** The login button: the token for the device's number. */
    void login() {
        answer(true, CODE_TOKEN_SUCCESS, "获取token成功", "onekey:" + phone());
    }

    /** The page closed by the user. */
    void cancel() {
        answer(false, CODE_USER_CANCEL, "用户取消登录", null);
    }

    static String maskedPhone() {
        String phone = phone();
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Hides the login button's spinner; the page shows none. */
    public void hideLoginLoading() {
    }

    /** Closes the login page. */
    public void quitLoginPage() {
        if (page != null) {
            page.finish();
        }
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.authRegisterXmlConfig = config;
    }

    private static String phone() {
        String phone = System.getProperty("gatewayauth.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private void answer(boolean success, String code, String msg, String token) {
        final TokenResultListener target = listener;
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final String result = json.toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                target.onTokenSuccess(result);
            } else {
                target.onTokenFailed(result);
            }
        });
    }
}
