/*
 * Adapter delegate for a static refresh row: it inflates its own layout, binds nothing and is
 * never chosen by the bean-matching test.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewDynamicListRefreshItem implements ItemViewDelegate<NewDynamicBean> {

    /**
     * Public constant declared with this delegate; nothing in this class reads it.
     */
    public static final int VIEW_TYPE_REFRESH = -2000;

    @Override
    public boolean isForViewType(NewDynamicBean item, int position) {
        // Always false, so no NewDynamicBean selects this delegate through type matching.
        return false;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_refresh;
    }

    /**
     * Left empty because the refresh layout has no data to bind.
     */
    @Override
    public void convert(ViewHolder holder,NewDynamicBean newDynamicBean,NewDynamicBean lastT, int position, int itemCounts) {
    }
}
