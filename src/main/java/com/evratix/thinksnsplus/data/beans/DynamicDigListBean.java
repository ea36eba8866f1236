/*
 * Carries one like entry, pairing the liker's id with an attached profile. It is Serializable, so
 * UserInfoBean must be serializable too, or writing an entry with a non-null profile fails.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * One liker of a feed, with the liker's profile.
 */
public class DynamicDigListBean implements Serializable {
    /**
     * A boxed Long, so the id can be null when absent, unlike user_id, which defaults to 0.
     */
    public Long id;
    public long user_id;
    public UserInfoBean diggUserInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getDiggUserInfo() {
        return diggUserInfo;
    }

    public void setDiggUserInfo(UserInfoBean diggUserInfo) {
        this.diggUserInfo = diggUserInfo;
    }
}
