/*
 * Binds the pension screen fragment's fourteen view fields to views looked up by id in source, and
 * sets them back to null on unbind. Each lookup uses ButterKnife's required-view helpers, which
 * throw if an id is missing from the layout or the view has the wrong type. The fields must be
 * bound before the fragment sets up its views, and nothing may touch them after unbind.
 */
package com.evratix.thinksnsplus.modules.pension.current;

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

public class PensionCurrentFragment_ViewBinding implements Unbinder {
  public PensionCurrentFragment target;

  @UiThread
  public PensionCurrentFragment_ViewBinding(PensionCurrentFragment target, View source) {
    this.target = target;

    // layerTopBar is looked up as a plain View, so no type check applies to it. Every other field
    // is cast to the class given as the last argument.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtTotalInterest = Utils.findRequiredViewAsType(source, R.id.txt_total_interest, "field 'txtTotalInterest'", TextView.class);
    target.txtTotalAnnual = Utils.findRequiredViewAsType(source, R.id.txt_total_annual, "field 'txtTotalAnnual'", TextView.class);
    target.txtRule = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'txtRule'", TextView.class);
    target.recyclerPropertyList = Utils.findRequiredViewAsType(source, R.id.recycler_property_list, "field 'recyclerPropertyList'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.txtDraw = Utils.findRequiredViewAsType(source, R.id.txt_draw, "field 'txtDraw'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionCurrentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw at the check above
    // instead of running twice.
    this.target = null;

    // After these assignments every bound field is null, so any presenter reply handled after
    // unbind must not reach the fragment's view code.
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtTotal = null;
    target.txtTotalInterest = null;
    target.txtTotalAnnual = null;
    target.txtRule = null;
    target.recyclerPropertyList = null;
    target.ivEmpty = null;
    target.txtDraw = null;
    target.txtTip = null;
    target.layerRefresh = null;
  }
}
