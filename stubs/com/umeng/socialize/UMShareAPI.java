package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng social's API (third-party sign-in). No platform app is called: whether a
 * platform's app is installed and which account it signs in come from Java system properties
 * named after the platform (prefix "wechat", "sina" or "qq"):
 * {@code <prefix>.installed} ("true"; default false), {@code <prefix>.access_token} (the account;
 * unset means no account), {@code <prefix>.name}, {@code <prefix>.iconurl},
 * {@code <prefix>.country}, {@code <prefix>.province}, {@code <prefix>.city}.
 */
public class UMShareAPI {

    /** The action reported with account data. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return Boolean.parseBoolean(System.getProperty(prefix(platform) + ".installed", "false"));
    }

    /**
     * Signs in on the platform and reports its account on the main thread: onStart, then
     * onComplete with the keys screen_name, accessToken, iconurl, country, province and city
     * (those set), or onError when the app is not installed or no account is set.
     */
    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform,
                                final UMAuthListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> {
            String prefix = prefix(platform);
            String token = System.getProperty(prefix + ".access_token");
            if (!isInstall(activity, platform)) {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new Throwable(platform + " app is not installed"));
            } else if (token == null || token.isEmpty()) {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new Throwable("no " + platform + " account signed in"));
            } else {
                Map<String, String> data = new HashMap<>();
                data.put("accessToken", token);
                putIfSet(data, "screen_name", prefix + ".name");
                putIfSet(data, "iconurl", prefix + ".iconurl");
                putIfSet(data, "country", prefix + ".country");
                putIfSet(data, "province", prefix + ".province");
                putIfSet(data, "city", prefix + ".city");
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    private static void putIfSet(Map<String, String> data, String key, String property) {
        String value = System.getProperty(property);
        if (value != null) {
            data.put(key, value);
        }
    }

    private static String prefix(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "wechat";
            case SINA:
                return "sina";
            default:
                return "qq";
        }
    }

    /** The stand-in keeps no state between screens: a screen's result carries nothing for it. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** Nothing is kept, so nothing is dropped. */
    public void release() {
    }
}
