package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * The Alipay account bound to the wallet.
 */
public class AliPayBean implements Serializable {
    public String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
