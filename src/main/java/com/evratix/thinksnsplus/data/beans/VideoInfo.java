package com.evratix.thinksnsplus.data.beans;

import android.graphics.Bitmap;

/**
 * What was read from a video: its size, its length in milliseconds and its first frame.
 */
public class VideoInfo {
    public int width;
    public int height;
    public long duration;
    public Bitmap bitmapFrameFirst;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Bitmap getBitmapFrameFirst() {
        return bitmapFrameFirst;
    }

    public void setBitmapFrameFirst(Bitmap bitmapFrameFirst) {
        this.bitmapFrameFirst = bitmapFrameFirst;
    }
}
