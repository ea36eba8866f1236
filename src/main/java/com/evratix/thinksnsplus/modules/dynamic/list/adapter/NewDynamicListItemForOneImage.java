/*
 * Single-picture row for the NewDynamicBean feed. It runs the shared bind from
 * NewDynamicListBaseItem, then loads the first image into siv_0 and sizes that view to 224 by
 * IMAGE_HEIGHT. Its loadImage replaces the base version: it drops the null and empty checks and
 * adds a fixed decode size.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewDynamicListItemForOneImage extends NewDynamicListBaseItem {
    public NewDynamicListItemForOneImage(Context context) {
        super(context);
        int maxWith = context.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_width);
        // The base constructor already capped maxImageWidth with the same resource, so this
        // normally leaves the value unchanged; for example, 600 stays 600.
        this.maxImageWidth = Math.min(this.maxImageWidth, maxWith);
    }

    @Override
    public int getMaxImageCount() {
        // With the base isForViewType this matches beans whose non-null image list has exactly one
        // entry.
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
    public void convert(final ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean
            lastT, int position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        AppCompatImageView imageView = holder.getView(R.id.siv_0);

        loadImage(holder, imageView, dynamicBean, 0, 1);

        // Here the view is sized after loadImage is called, whereas the base loadImage sizes it
        // first.
        UIUtil.setViewSize(holder.getView(R.id.siv_0), 224, IMAGE_HEIGHT);
    }

    @Override
    public void loadImage(final ViewHolder
                                     holder, AppCompatImageView  imageView, final NewDynamicBean
            dynamicBean, final int
            position, int
            itemCounts) {
        // There is no check on the list here, so a null or empty image list throws. The bean must
        // first have passed isForViewType.
        String url = dynamicBean.getImages().get(position).getUrl();
        Glide.with(context)
                .load(url)
                .override(IMAGE_WIDTH, IMAGE_HEIGHT)
                .placeholder(R.drawable.shape_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_img_fail)
                .into(imageView);
    }
}
