/*
 * Binds WalletFragment's annotated view fields to the views of its inflated layout and releases
 * them again. The constructor assigns each field by id. unbind nulls the same fields and may be
 * called only once.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, nulled first in unbind so that a second call throws.
   */
  public WalletFragment fragment;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment fragment, View source) {
    this.fragment = fragment;
    fragment.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    fragment.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    fragment.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    // Each lookup throws an exception naming the field if the id is absent from source. The AsType
    // calls also throw if the view has a different class, for example if layer_refresh is not a
    // SmartRefreshLayout.
    fragment.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
    fragment.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    fragment.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    fragment.layerReward = Utils.findRequiredView(source, R.id.layer_reward, "field 'layerReward'");
    fragment.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    fragment.txtExtraHealthGold = Utils.findRequiredViewAsType(source, R.id.txt_extra_health_gold, "field 'txtExtraHealthGold'", TextView.class);
    fragment.txtExtra = Utils.findRequiredViewAsType(source, R.id.txt_extra, "field 'txtExtra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // This field list must match the constructor's, or a view is left referenced after unbind.
    fragment.layerTopBar = null;
    fragment.txtCenter = null;
    fragment.txtRight = null;
    fragment.layerRefresh = null;
    fragment.ivTop = null;
    fragment.txtTotal = null;
    fragment.layerReward = null;
    fragment.vpFragment = null;
    fragment.txtExtraHealthGold = null;
    fragment.txtExtra = null;
  }
}
