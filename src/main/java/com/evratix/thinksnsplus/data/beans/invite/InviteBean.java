package com.evratix.thinksnsplus.data.beans.invite;

import java.io.Serializable;

/**
 * One invited friend: name and when they joined.
 */
public class InviteBean implements Serializable {
    public String name;
    public String created_at;

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }
}
