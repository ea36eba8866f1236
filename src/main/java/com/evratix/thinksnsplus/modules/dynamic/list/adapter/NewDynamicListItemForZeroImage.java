/*
 * Row type for text-only dynamics: layout and binding come from NewDynamicListBaseItem, and only
 * the matching rule is changed.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

/**
 * @Describe 无图片动态的展示
 */
public class NewDynamicListItemForZeroImage extends NewDynamicListBaseItem {

    public NewDynamicListItemForZeroImage(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBeanV2, int position) {
        // Matches when the image list is null or empty and the video is null or has a null or ""
        // URL; one image, or a video with a real URL, rules the bean out.
        return (dynamicBeanV2.getImages() == null || dynamicBeanV2.getImages().isEmpty()) && (dynamicBeanV2.getVideo() == null || TextUtils.isEmpty(dynamicBeanV2.getVideo().getUrl()));
    }

}
