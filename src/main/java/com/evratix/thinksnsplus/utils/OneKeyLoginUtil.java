/*
 * Runs a one-key phone-number login through the gateway auth SDK's PhoneNumberAuthHelper, and
 * falls back to the app's own login screens when that login cannot finish. login() builds a result
 * listener, hands it to the helper, sets the SDK info, starts the environment check, and
 * configures the auth page's look and its custom bottom layout. Results come back as JSON in the
 * listener. Code 600024 asks for a login token, and 600000 passes the token to the caller's
 * OnAuthSuccessListener. Codes other than these and 600001 hide the loading state, open
 * LoginActivity and report the message. The static helper that login() sets is shared with those
 * callbacks and with closeOneKeyLogin, which does nothing until login() has run once.
 */
package com.evratix.thinksnsplus.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginByWechatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginUtil {

    /**
     * Lazily created single instance; volatile so the double-checked lock in getInstance publishes
     * a fully built object to other threads.
     */
    public static volatile OneKeyLoginUtil oneKeyLoginUtil;

    public OneKeyLoginUtil() {
    }

    public static final String AUTH_INFO = "YOUR_AUTH_SDK_INFO";

    /**
     * Replaced on every login() call and read by the listeners and by closeOneKeyLogin; null
     * before the first login().
     */
    public static PhoneNumberAuthHelper mAlicomAuthHelper;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating an instance.
     */
    public static OneKeyLoginUtil getInstance() {
        if (oneKeyLoginUtil == null) {
            synchronized (OneKeyLoginUtil.class) {
                if (oneKeyLoginUtil == null) {
                    oneKeyLoginUtil = new OneKeyLoginUtil();
                }
            }
        }
        return oneKeyLoginUtil;
    }

    public void login(final Context context, OnAuthSuccessListener onAuthSuccessListener) {

        // The same listener receives both the environment-check result and the login-token result,
        // told apart only by the "code" field of the JSON string.
        TokenResultListener loginTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogQ.d(OneKeyLoginUtil.class, "onTokenSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    Log.d("我的code", "onTokenSuccess: ------------>" + code);
                    // Example: the check started by checkEnvAvailable reports 600024, which calls
                    // getLoginToken(context, 5000); that call's success then arrives here again
                    // with 600000 and a "token" field.
                    if ("600024".equals(code)) {
                        // environment check passed, request the login token
                        mAlicomAuthHelper.getLoginToken(context, 5000);
                    } else if ("600000".equals(code)) {
                        if (null != onAuthSuccessListener) {
                            onAuthSuccessListener.onAuthSuccess(jsonObject.optString("token"));
                        }
                    } else if ("600001".equals(code)) {
                        if (null != onAuthSuccessListener) {
                            jsonObject.optString("token");
                        }
                    } else {
                        // Any unmatched success code is handled like a failure: the loading state
                        // is hidden, LoginActivity is opened, and onOpenAuthFailed receives the
                        // "msg" field.
                        mAlicomAuthHelper.hideLoginLoading();
                        loginByOther(context);
                        if (null != onAuthSuccessListener) {
                            onAuthSuccessListener.onOpenAuthFailed(jsonObject.optString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogQ.d(OneKeyLoginUtil.class, "onTokenFailed" + s);
                // Loading is hidden before parsing, so it is hidden even when the JSON is bad.
                mAlicomAuthHelper.hideLoginLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // With a null listener the fallback LoginActivity is not opened either,
                    // because that call sits inside this check.
                    if (null != onAuthSuccessListener) {
                        String msg = jsonObject.optString("msg");
                        // "700000": the user closed the auth page, no fallback login
                        if (!"700000".equals(jsonObject.optString("code"))) {
                            loginByOther(context);
                        }
                        onAuthSuccessListener.onOpenAuthFailed(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // The helper is fetched with this call's listener and given the SDK info before
        // checkEnvAvailable starts the flow, whose result comes back through loginTokenListener.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(context, loginTokenListener);
        mAlicomAuthHelper.setAuthSDKInfo(AUTH_INFO);
        mAlicomAuthHelper.checkEnvAvailable(2);

        mAlicomAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // Only 700001 leads anywhere; every other UI click code is ignored here.
                if (code.equals("700001")) {
                    loginByOther(context);
                }
            }
        });

        // These two colors are passed to setAppPrivacyColor in the order black, then green.
        int grenn = ContextCompat.getColor(context, R.color.green_0e);
        int black = ContextCompat.getColor(context, R.color.black_44);
        AuthUIConfig.Builder uiConfigBuilder = new AuthUIConfig.Builder();
        // White navigation bar, account switching hidden, and two privacy entries whose links are
        // built from ApiConfig.APP_DOMAIN_FORMAL plus a fixed agreement path.
        uiConfigBuilder.setNavColor(0xffffffff)
                .setLogoImgDrawable(ContextCompat.getDrawable(context, R.drawable.logo_dark))
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_round_green_6))
                .setSwitchAccHidden(true)
                .setAppPrivacyColor(black, grenn)
                .setAppPrivacyOne(context.getString(R.string.one_key_login_pri),
                        ApiConfig.APP_DOMAIN_FORMAL + "agreement/privacy-agreement")
                .setAppPrivacyTwo(context.getString(R.string.one_key_login_pro),
                        ApiConfig.APP_DOMAIN_FORMAL + "agreement/user-agreement");
        mAlicomAuthHelper.setAuthUIConfig(uiConfigBuilder.create());

        // Adds a custom bottom layout with WeChat and phone-login entries; onViewCreated wires
        // their clicks once the SDK hands over the created view.
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layer_onkey_login_bottom, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Both ids must exist in layer_onkey_login_bottom, or findViewById returns
                        // null and the setOnClickListener call throws.
                        View wc = view.findViewById(R.id.layer_wc);
                        View phone = view.findViewById(R.id.layer_phone);
                        wc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loginByWechat(context);
                            }
                        });

                        phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The phone entry closes the auth page before opening
                                // LoginActivity, while the WeChat entry above leaves the page
                                // open.
                                mAlicomAuthHelper.hideLoginLoading();
                                mAlicomAuthHelper.quitLoginPage();
                                loginByOther(context);
                            }
                        });
                    }
                })
                .build();
        mAlicomAuthHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity; the
     * "bundle_tourist_login" extra is set to true for LoginActivity to read.
     */
    private void loginByOther(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("bundle_tourist_login", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void loginByWechat(Context context) {
        Intent intent = new Intent(context, LoginByWechatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Closes the one-key login page; nothing to close when login() never ran.
     */
    public void closeOneKeyLogin() {
        if (mAlicomAuthHelper == null) {
            return;
        }
        // Same hide-then-quit order as the phone entry in login().
        mAlicomAuthHelper.hideLoginLoading();
        mAlicomAuthHelper.quitLoginPage();
    }

    private String getResourcesUri(Context context, @DrawableRes int drawableId) {
        Resources resources = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://"
                + resources.getResourcePackageName(drawableId)
                + "/"
                + resources.getResourceTypeName(drawableId)
                + "/"
                + resources.getResourceEntryName(drawableId);
        return uriPath;
    }

    /**
     * onAuthSuccess receives the token of a 600000 result; onOpenAuthFailed receives the "msg"
     * field of a failed or unmatched result.
     */
    public interface OnAuthSuccessListener {
        void onAuthSuccess(String token);

        void onOpenAuthFailed(String msg);
    }

}
