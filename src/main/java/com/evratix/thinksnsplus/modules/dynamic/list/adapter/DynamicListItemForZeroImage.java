/*
 * Claims feed rows with no pictures and no video, leaving layout and binding to
 * DynamicListBaseItem.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * @Describe 没有图片的动态 以及视频
 */
public class DynamicListItemForZeroImage extends DynamicListBaseItem {

    public DynamicListItemForZeroImage(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // A null image list counts as empty, so a bean with null images and no video matches.
        return (item.getImages() == null || item.getImages().isEmpty())&&item.getVideo()==null;
    }
}
