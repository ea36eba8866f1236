package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * A knowledge item a feed can point at: its id and title.
 */
public class KownledgeBean implements Serializable {
    public long id;
    public String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }
}
