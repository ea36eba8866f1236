package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An account signed in on this device: the phone number (or third-party name) used to sign in.
 */
public class AccountBean implements Serializable {
    public Long id;
    public String accountName;

    public AccountBean() {
    }

    public AccountBean(String accountName) {
        this.accountName = accountName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
