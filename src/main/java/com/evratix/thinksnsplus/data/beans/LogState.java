package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Login state carried by the "logout" event: true when the user has just logged out.
 */
public class LogState implements Serializable {
    public boolean logOut;

    public LogState(boolean logOut) {
        this.logOut = logOut;
    }

    public boolean isLogOut() {
        return logOut;
    }

    public void setLogOut(boolean logOut) {
        this.logOut = logOut;
    }
}
