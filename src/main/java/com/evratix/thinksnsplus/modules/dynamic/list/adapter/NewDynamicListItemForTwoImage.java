/*
 * Binds a feed row for a dynamic with two pictures by running the base bind and then loading the
 * bean's first two images into siv_0 and siv_1 of the two-image layout. Both the image count and
 * the maximum are 2, and row-type selection is inherited from NewDynamicListBaseItem.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 两图片动态的展示
 */
public class NewDynamicListItemForTwoImage extends NewDynamicListBaseItem {

    public NewDynamicListItemForTwoImage(Context context) {
        super(context);
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_two_image;
    }



    @Override
    public void convert(ViewHolder holder, NewDynamicBean newDynamicBean, NewDynamicBean lastT, int position, int itemCounts) {
        // Calls the base bind before the images, as the other image rows do.
        super.convert(holder, newDynamicBean, lastT, position, itemCounts);
        // Image index 0 goes to siv_0 and index 1 to siv_1; each call passes 1 as the last
        // argument.
        loadImage(holder, holder.getView(R.id.siv_0), newDynamicBean, 0, 1);
        loadImage(holder, holder.getView(R.id.siv_1), newDynamicBean, 1, 1);

    }


    /**
     * Reports 2, the number of slots filled in convert.
     */
    @Override
    public int getImageCount() {
        return 2;
    }

    @Override
    public int getMaxImageCount() {
        return 2;
    }

}
