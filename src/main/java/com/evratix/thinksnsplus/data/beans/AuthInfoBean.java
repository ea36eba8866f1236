package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The user's real-name authentication: whether it passed (is_auth 1), the name and ID number.
 */
public class AuthInfoBean implements Serializable {
    public int is_auth;
    public String name;
    public String idNo;

    public int getIs_auth() {
        return is_auth;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }
}
