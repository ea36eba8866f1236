package com.evratix.baseproject.config;

/**
 * Ids of the app at the sharing and sign-in services.
 */
public final class UmengConfig {
    private UmengConfig() {
    }

    public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
}
