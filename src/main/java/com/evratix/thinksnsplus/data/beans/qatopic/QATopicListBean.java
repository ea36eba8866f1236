package com.evratix.thinksnsplus.data.beans.qatopic;

import java.io.Serializable;

/**
 * A question topic a feed belongs to: its id and name.
 */
public class QATopicListBean implements Serializable {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
