package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The signed-in session: the server's token and the signed-in user.
 */
public class AuthBean implements Serializable {
    public String token;
    public UserInfoBean user;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
