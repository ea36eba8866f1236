package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The Alipay account the server read with an Alipay authorisation token.
 */
public class AliPayBean implements Serializable {
    public String account;
    public String name;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
