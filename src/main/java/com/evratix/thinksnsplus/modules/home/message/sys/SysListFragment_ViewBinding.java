/*
 * Looks up the list fragment's three views by id and assigns them to its fields, then clears those
 * fields again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class SysListFragment_ViewBinding implements Unbinder {
    public SysListFragment target;

    @UiThread
    public SysListFragment_ViewBinding(SysListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type, so the body layout must contain all three views.
        target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
        target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recycler_deposit, "field 'recyclerDeposit'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SysListFragment target = this.target;
        // A second unbind throws, because target was nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after they are released.
        target.layerRefresh = null;
        target.recyclerDeposit = null;
        target.ivEmpty = null;
    }
}
