package com.evratix.thinksnsplus.data.beans.activities;

import java.io.Serializable;

/**
 * An activity a feed can point at: its id and title.
 */
public class ActivitiesBean implements Serializable {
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
