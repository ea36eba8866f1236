package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A pushed message: its text, its type (e.g. "notification:comment-by-feed") and its extras
 * as JSON text.
 */
public class JpushMessageBean implements Serializable {
    public String message;
    public String type;
    public String extras;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
