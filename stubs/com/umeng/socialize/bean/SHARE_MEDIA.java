package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng social's platform list: the platforms the app signs in with.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    SINA,
    QQ
}
