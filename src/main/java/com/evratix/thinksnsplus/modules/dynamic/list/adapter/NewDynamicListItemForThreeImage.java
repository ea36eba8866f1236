/*
 * Binds a feed row for a dynamic with three pictures: after the base class fills the shared parts,
 * the first three images of the bean go into the three image views of the three-image layout, in
 * order. The image count and maximum are both 3, and row-type selection is inherited from
 * NewDynamicListBaseItem.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 三图片动态的展示
 */
public class NewDynamicListItemForThreeImage extends NewDynamicListBaseItem {

    public NewDynamicListItemForThreeImage(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_three_image;
    }



    @Override
    public void convert(ViewHolder holder, NewDynamicBean newDynamicBean, NewDynamicBean lastT, int position, int itemCounts) {
        // The base bind must run first so the common parts of the row are filled before the images
        // are loaded.
        super.convert(holder, newDynamicBean, lastT, position, itemCounts);
        // Image indices 0, 1 and 2 map to siv_0, siv_1 and siv_2; the last argument is 1 for every
        // slot.
        loadImage(holder, holder.getView(R.id.siv_0), newDynamicBean, 0, 1);
        loadImage(holder, holder.getView(R.id.siv_1), newDynamicBean, 1, 1);
        loadImage(holder, holder.getView(R.id.siv_2), newDynamicBean, 2, 1);
    }

    /**
     * Both counts report 3, matching the three slots bound in convert.
     */
    @Override
    public int getImageCount() {
        return 3;
    }

    @Override
    public int getMaxImageCount() {
        return 3;
    }


}
