/*
 * Serializable holder of one long balance, read and written directly through its getter and
 * setter.
 */
package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * Wallet balance of the signed-in user.
 */
public class WalletBean implements Serializable {
    public long balance;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
