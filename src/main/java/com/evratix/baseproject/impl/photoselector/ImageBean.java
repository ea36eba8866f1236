package com.evratix.baseproject.impl.photoselector;

/**
 * One picture handed back by a photo selector: the path of its local file.
 */
public class ImageBean {
    public String imgUrl;

    public ImageBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
