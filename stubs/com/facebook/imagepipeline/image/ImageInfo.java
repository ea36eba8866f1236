package com.facebook.imagepipeline.image;

/**
 * Stand-in for Fresco's image facts: the size of the image shown.
 */
public interface ImageInfo {
    int getWidth();

    int getHeight();
}
