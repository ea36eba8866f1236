/*
 * Holds a name, a text and a creation time, all as Strings, with getters and setters and a
 * toString for readable output.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

/**
 * 保险不动产
 */
public class ZiChanBean {

    public String name;
    public String text;
    public String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // Prints createdAt under the label created_at. String concatenation renders a null field
        // as the word null.
        return "ZiChanBean{" +
                "name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", created_at='" + createdAt + '\'' +
                '}';
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }
}
