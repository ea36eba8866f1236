package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * One like of a feed: who liked it and when.
 */
public class DynamicLikeBean implements Serializable {
    public long id;
    public long user_id;
    public String created_at;

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getCreated_at() {
        return created_at;
    }
}
