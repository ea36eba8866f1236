package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A third-party account (WeChat, Weibo or QQ) not yet bound to a phone: its access token, the
 * platform type and the profile the platform reported.
 */
public class ThridInfoBean implements Serializable {
    public String access_token;
    public String provider;
    public String name;
    public String avatar;
    public String location;

    public ThridInfoBean() {
    }

    public ThridInfoBean(String access_token, String provider, String name, String avatar, String location) {
        this.access_token = access_token;
        this.provider = provider;
        this.name = name;
        this.avatar = avatar;
        this.location = location;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getProvider() {
        return provider;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLocation() {
        return location;
    }
}
