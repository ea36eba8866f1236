/*
 * Delegate for advertisement rows. It claims any bean whose ad index is 0 or more, and on bind it
 * clears every child view left in the recycled RelativeLayout root of item_dynamic_list_ad.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewDynamicListItemForAd extends NewDynamicListBaseItem {

    public NewDynamicListItemForAd(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBean, int position) {
        // An index of -1 or lower marks a bean that is not an ad.
        return (dynamicBean.getAdIndex() >-1);
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean lastT, int position, int itemCounts) {
        // The cast requires the layout root to be a RelativeLayout. The superclass bind is not
        // called, so the shared name, title and comment views are not bound for ads.
        RelativeLayout rlAd= (RelativeLayout) holder.getConvertView();

        if (rlAd.getChildCount()>0){
            rlAd.removeAllViews();
        }

        int adIndex=dynamicBean.getAdIndex();
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_ad;
    }
}
