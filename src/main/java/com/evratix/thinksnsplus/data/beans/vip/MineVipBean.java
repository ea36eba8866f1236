package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * The user's membership: it lasts until end_time (UTC, "yyyy-MM-dd HH:mm:ss").
 */
public class MineVipBean implements Serializable {
    public String end_time;

    public String getEnd_time() {
        return end_time;
    }
}
