/*
 * Holds serializable settings for a floating window: position, size, whether it can be dragged,
 * and a layout resource id. The setters each return this, so they can be chained.
 */
package com.syterex.omgvideoplayer;

import androidx.annotation.LayoutRes;

import java.io.Serializable;

public class FloatWindowOption implements Serializable{

    public static final String TAG = "FloatWindowOption";
    /**
     * The fields are public and default to 0 and false, so any value never set reads as zero.
     */
    public int x, y, width, height;
    public boolean draggable;//是否可拖拽
    @LayoutRes
    public int layoutId;

    /**
     * Returns this so calls can be chained, for example new
     * FloatWindowOption().setX(0).setY(0).setDraggable(true).
     */
    public FloatWindowOption setDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public FloatWindowOption setHeight(int height) {
        this.height = height;
        return this;
    }

    public FloatWindowOption setX(int x) {
        this.x = x;
        return this;
    }

    public FloatWindowOption setY(int y) {
        this.y = y;
        return this;
    }

    public FloatWindowOption setWidth(int width) {
        this.width = width;
        return this;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public FloatWindowOption setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
