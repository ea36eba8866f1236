package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A category a feed is filed under.
 */
public class FeedTypeBean implements Serializable {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
