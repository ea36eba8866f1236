/*
 * Holds one feed comment as plain public fields with getters and setters. The avatar reuses
 * NewDynamicBean's nested Avatar type, and nothing here checks or formats the values.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * One comment of a feed: the commenter's avatar and name, the time and the text.
 */
public class DynamicDetailNewCommentBean {
    public NewDynamicBean.Avatar avatar;
    public String name;
    /**
     * Kept as raw text; this class never parses it into a date.
     */
    public String time;
    public String body;

    public NewDynamicBean.Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(NewDynamicBean.Avatar avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
