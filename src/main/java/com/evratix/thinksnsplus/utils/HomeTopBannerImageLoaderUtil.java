/*
 * Feeds the home banner's images through Glide, with the same rounded placeholder and error
 * drawable used for both sources. One overload loads a URL and reports the outcome to an optional
 * readiness callback. The other reads a local file into bytes and loads those with no callback.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;

public class HomeTopBannerImageLoaderUtil extends ImageLoader {
    public static final long serialVersionUID = 4346287432534848693L;

    @Override
    public void displayImage(Context context,
                             Object path,
                             FilterImageView imageView,
                             ImageLoaderInterface.OnImageSourceReady onImageSourceReady) {

        // path must be a String, or the cast throws ClassCastException before any request starts.
        String url = (String) path;
        Glide.with(context).load(url)
                .error(R.drawable.shape_default_image_raduis8)
                .placeholder(R.drawable.shape_default_image_raduis8)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (onImageSourceReady != null) {
                            onImageSourceReady.onImageSourceRead(false);
                        }
                        // Returning false lets Glide still show the error drawable itself; the
                        // callback only learns of the failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (onImageSourceReady != null) {
                            onImageSourceReady.onImageSourceRead(true);
                        }
                        // Returning false lets Glide set the loaded drawable into the view as
                        // usual; the callback is told true.
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void displayImage(Context context, String path, FilterImageView filterImageView) {
        // When file2Bytes gives null, the method returns without any request, so the view keeps
        // what it already showed and gets no placeholder.
        byte[] bytes = ConvertUtils.file2Bytes(path);
        if (bytes == null) {
            return;
        }
        Glide.with(context).load(bytes)
                .error(R.drawable.shape_default_image_raduis8)
                .placeholder(R.drawable.shape_default_image_raduis8).into(filterImageView);
    }
}
