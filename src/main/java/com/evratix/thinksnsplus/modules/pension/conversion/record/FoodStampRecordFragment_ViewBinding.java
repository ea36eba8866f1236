/*
 * Connects the record fragment's six view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup goes through ButterKnife's required-view helpers, which
 * throw if an id is missing or has the wrong type.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class FoodStampRecordFragment_ViewBinding implements Unbinder {
  public FoodStampRecordFragment target;

  @UiThread
  public FoodStampRecordFragment_ViewBinding(FoodStampRecordFragment target, View source) {
    this.target = target;

    // layerTopBar is looked up as a plain View, so no type check applies to it.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    target.recyclerDeposit = Utils.findRequiredViewAsType(source, R.id.recycler_deposit, "field 'recyclerDeposit'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodStampRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw at the check above.
    this.target = null;

    // After this the fragment's view fields are null, so code running after unbind must not touch
    // them.
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.layerRefresh = null;
    target.recyclerDeposit = null;
    target.ivEmpty = null;
  }
}
