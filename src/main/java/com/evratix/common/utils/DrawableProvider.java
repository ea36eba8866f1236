package com.evratix.common.utils;

import android.graphics.BitmapFactory;

/**
 * Picture facts read without decoding the picture.
 */
public final class DrawableProvider {
    private DrawableProvider() {
    }

    /**
     * The width and height (outWidth, outHeight) of the picture file.
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
