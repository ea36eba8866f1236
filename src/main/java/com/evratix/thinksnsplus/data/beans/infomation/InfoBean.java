package com.evratix.thinksnsplus.data.beans.infomation;

import java.io.Serializable;

/**
 * A news article a feed can point at: its id and title.
 */
public class InfoBean implements Serializable {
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
