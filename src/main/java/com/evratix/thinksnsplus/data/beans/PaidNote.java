package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The paid part of a feed: its node id, price and whether the signed-in user has paid it.
 */
public class PaidNote implements Serializable {
    public long node;
    public long amount;
    public boolean paid;

    public long getNode() {
        return node;
    }

    public long getAmount() {
        return amount;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
