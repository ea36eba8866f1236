package com.evratix.thinksnsplus.data.beans.qa;

import java.io.Serializable;

/**
 * A question a feed answers: its id and subject.
 */
public class QABean implements Serializable {
    public int id;
    public String subject;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }
}
