/*
 * Renders a feed row that carries a single picture, on top of the shared row binding in
 * DynamicListBaseItem. The constructor narrows the inherited maxImageWidth to the dimension
 * resource cap. convert lets the parent bind the common parts, then passes view siv_0 to
 * loadImage, which fills it from the first image of the bean. loadImage picks its source by
 * whether that image has a local path from getImgUrl. With no path it loads the bean's remote
 * Glide URL, and only outside detail mode. With a path it reads the file's details to set the GIF
 * badge and loads the path. In both cases it attaches a throttled click that forwards to
 * imageClickListener.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @Describe 仅带有 1 张图片
 */
public class DynamicListItemForOneImage extends DynamicListBaseItem{
    public DynamicListItemForOneImage(Context context) {
        super(context);
        // Takes the smaller of the width the parent already set and the resource cap, so a value
        // of 1080 against a cap of 600 leaves 600.
        int maxWith = context.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_width);
        this.maxImageWidth = Math.min(this.maxImageWidth, maxWith);
    }

    @Override
    public int getMaxImageCount() {
        return 1;
    }

    @Override
    public int getImageCount() {
        return 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_image;
    }

    @Override
    public void convert(final ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean
            lastT, int
            position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        FilterImageView
                imageView = holder.getView(R.id.siv_0);
        // Image index 0 and count 1 are passed because this row only shows the first picture. The
        // same 0 is what the click callback later reports as position.
        loadImage(holder, imageView, dynamicBean, 0, 1);
    }

    @Override
    public void loadImage(final ViewHolder
                                     holder, FilterImageView imageView, final DynamicDetailBean
            dynamicBean, final int
            position, int
            itemCounts) {
        // Requires getImages() to be non-null with at least one entry; an empty list throws here.
        DynamicDetailBean.ImagesBean imagesBean = dynamicBean.getImages().get(0);

        String info = imagesBean.getImgUrl();
        LogQ.d(DynamicListItemForOneImage.class,"initImageView >>>> " + info);
        // An empty local path means the picture is loaded from getGlideUrl instead. In detail mode
        // nothing is loaded in this branch, and the view keeps whatever it held.
        if (TextUtils.isEmpty(imagesBean.getImgUrl())) {
            if (!dynamicBean.isDetail()) {
                ImageUtils.isBigLargeImage(imagesBean.getImageViewWidth(), imagesBean
                        .getImageViewHeight());
                // The GIF badge follows the MIME type stored on the image bean.
                imageView.setIshowGifTag(ImageUtils.imageIsGif(imagesBean.getImgMimeType()));
                // override fixes Glide's decode size at 220 by 150 pixels, whatever size the view
                // itself has.
                Glide.with(context)
                        .load(imagesBean.getGlideUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(220, 150)
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_img_fail)
                        .into(imageView);
            }
        } else {
            // The returned options carry outWidth, outHeight and outMimeType for the local file;
            // only the MIME type feeds the badge below.
            BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(imagesBean.getImgUrl());
            int imageWith = imagesBean.getCurrentWith();
            int imageHeight = imagesBean.getHeight();
            ImageUtils.isBigLargeImage(options.outWidth, options.outHeight);
            int displayICHeight = options.outWidth != 0 ? imageWith * options.outHeight / options
                    .outWidth : imageHeight;
            if (imageHeight != 0 || options.outWidth != 0) {
                displayICHeight = Math.min(displayICHeight, maxImageHeight);
            }
            imageView.setIshowGifTag(ImageUtils.imageIsGif(options.outMimeType));
            options.inJustDecodeBounds = false;
            Glide.with(context)
                    .load(imagesBean.getImgUrl())
                    .override(220, 150)
                    .placeholder(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_img_fail)
                    .into(imageView);
        }
        // Each call subscribes a new click stream on the view. throttleFirst drops further taps
        // within one second, so a double tap reaches the listener once.
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The listener is optional; with none set, taps are ignored.
                        if (imageClickListener != null) {
                            imageClickListener.onImageClick(holder, dynamicBean, position);
                        }

                    }
                });
    }
}
