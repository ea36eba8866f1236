package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The result of a passed real-name verification: the verified name and ID number.
 */
public class AuthResultBean implements Serializable {
    public String name;
    public String idNo;

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }
}
