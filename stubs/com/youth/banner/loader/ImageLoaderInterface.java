package com.youth.banner.loader;

import android.content.Context;

import com.evratix.baseproject.widget.imageview.FilterImageView;

import java.io.Serializable;

/**
 * Stand-in for the banner library's image loader interface, in the app's own build: a page image
 * is shown in a {@link FilterImageView}, from a source (an image URL) with a report of whether it
 * loaded, or from a local file path.
 */
public interface ImageLoaderInterface extends Serializable {

    void displayImage(Context context, Object path, FilterImageView imageView, OnImageSourceReady onImageSourceReady);

    void displayImage(Context context, String path, FilterImageView imageView);

    /**
     * Told whether the image source loaded ({@code true}) or failed ({@code false}).
     */
    interface OnImageSourceReady {
        void onImageSourceRead(boolean ready);
    }
}
