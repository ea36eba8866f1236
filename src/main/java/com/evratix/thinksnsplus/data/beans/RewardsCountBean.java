package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Rewards a feed received: how many and their total amount.
 */
public class RewardsCountBean implements Serializable {
    public int count;
    public String amount;

    public int getCount() {
        return count;
    }

    public String getAmount() {
        return amount;
    }
}
