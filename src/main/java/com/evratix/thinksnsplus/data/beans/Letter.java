package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A card that points at shared content (a feed, an article ...): whose it is, a line of text, an
 * image, and what it points at (type, id, dynamic_type).
 */
public class Letter implements Serializable {
    public String id;
    public String name;
    public String content;
    public String image;
    public String type;
    public String dynamic_type;

    public Letter() {
    }

    public Letter(String name, String content, String type) {
        this.name = name;
        this.content = content;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public void setDynamic_type(String dynamic_type) {
        this.dynamic_type = dynamic_type;
    }
}
