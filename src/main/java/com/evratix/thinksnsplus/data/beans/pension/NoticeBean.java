package com.evratix.thinksnsplus.data.beans.pension;

import java.io.Serializable;

/**
 * One notice of the notice list.
 */
public class NoticeBean implements Serializable {
    public long id;
    public String title;
    public String content;
    public String created_at;
    public int is_read;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
