package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * An image advert: the picture and the link it opens.
 */
public class ImageAdvert implements Serializable {
    public String image;
    public String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
