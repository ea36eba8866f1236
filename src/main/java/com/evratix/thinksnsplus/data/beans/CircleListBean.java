package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A topic (circle) a feed belongs to.
 */
public class CircleListBean implements Serializable {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
