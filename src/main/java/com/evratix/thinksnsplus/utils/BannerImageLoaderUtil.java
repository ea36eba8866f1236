/*
 * Glide-backed loader for banner images. One displayImage overload loads a URL taken from the path
 * object and reports success or failure through the optional OnImageSourceReady callback. The
 * other reads a local file into bytes and loads those. Both show a placeholder drawable while
 * loading and cache on disk with DiskCacheStrategy.ALL.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;

/**
 * banner 图片加载工具
 */
public class BannerImageLoaderUtil extends ImageLoader {

    public static final long serialVersionUID = 4346287432534848693L;

    public BannerImageLoaderUtil() {
    }

    @Override
    public void displayImage(Context context, Object path, FilterImageView imageView
            , final ImageLoaderInterface.OnImageSourceReady onImageSourceReady) {
        // The path must be a String; any other type throws ClassCastException here.
        String imgUrl = (String) path;

        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.shape_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (onImageSourceReady != null) {
                            onImageSourceReady.onImageSourceRead(false);
                        }
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target, so the callback only observes the result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (onImageSourceReady != null) {
                            onImageSourceReady.onImageSourceRead(true);
                        }

                        // Returning false lets Glide still set the drawable on the image view
                        // after the callback fires.
                        return false;
                    }
                })
                .into(imageView);
    }


    @Override
    public void displayImage(Context context, String path, FilterImageView imageView) {

        byte[] bytes = ConvertUtils.file2Bytes(path);
        // When the file bytes are null the method returns early and the view keeps its current
        // image, with no placeholder set.
        if (bytes == null){
            return;
        }
        Glide.with(context)
                .load(bytes)
                .placeholder(R.drawable.shape_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }


}
