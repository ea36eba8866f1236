/*
 * Loads the controller's uri with Glide into this view, then hands the drawable's intrinsic size
 * and any Animatable to the controller's listener.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Stand-in for Fresco's drawee view: an image view that loads its controller's image with Glide
 * and tells the controller's listener once it is set.
 */
public class SimpleDraweeView extends AppCompatImageView {
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(final Fresco.Controller controller) {
        Glide.with(this).load(controller.uri).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load calls no listener method here, whereas Fresco calls the listener's
                // onFailure.
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (controller.listener != null) {
                    ImageInfo info = new ImageInfo() {
                        @Override
                        public int getWidth() {
                            return resource.getIntrinsicWidth();
                        }

                        @Override
                        public int getHeight() {
                            return resource.getIntrinsicHeight();
                        }
                    };
                    controller.listener.onFinalImageSet(controller.uri, info, resource instanceof Animatable ? (Animatable) resource : null);
                }
                return false;
            }
        }).into(this);
    }
}
