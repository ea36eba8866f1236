/*
 * Minimal server reply holding a message text and a numeric code; an unset code reads as 0 and an
 * unset message as null.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Plain reply of the server: its message and code.
 */
public class BaseBean implements Serializable {
    public String message;
    public int code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
