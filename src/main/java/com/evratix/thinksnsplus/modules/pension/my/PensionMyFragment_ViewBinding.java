/*
 * Connects PensionMyFragment's annotated view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in source and assigns the view to the matching
 * field. unbind clears the same fields so the fragment stops holding views, and it may run only
 * once per binding.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PensionMyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment: set in the constructor and nulled by unbind, which treats null as a sign
   * that unbind already ran.
   */
  public PensionMyFragment fragment;

  @UiThread
  public PensionMyFragment_ViewBinding(PensionMyFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredView throws an exception naming the field if the id is absent from source, and
    // the AsType variant also checks the view's class. A layout that drops or retypes one of these
    // ids therefore fails at bind time.
    fragment.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    fragment.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    fragment.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    fragment.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    fragment.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    fragment.txtPensionTotal = Utils.findRequiredViewAsType(source, R.id.txt_pension_total, "field 'txtPensionTotal'", TextView.class);
    fragment.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    fragment.txtExplain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txtExplain'", TextView.class);
    fragment.layerCurrent = Utils.findRequiredView(source, R.id.layer_current, "field 'layerCurrent'");
    fragment.layerFixed = Utils.findRequiredView(source, R.id.layer_fixed, "field 'layerFixed'");
    fragment.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txt_current_value, "field 'txtCurrent'", TextView.class);
    fragment.txtFixed = Utils.findRequiredViewAsType(source, R.id.txt_fixed_value, "field 'txtFixed'", TextView.class);
    fragment.ivFixed = Utils.findRequiredViewAsType(source, R.id.iv_avatar_fixed, "field 'ivFixed'", ImageView.class);
    fragment.ivCurrent = Utils.findRequiredViewAsType(source, R.id.iv_avatar_current, "field 'ivCurrent'", ImageView.class);
    fragment.txtDraw = Utils.findRequiredViewAsType(source, R.id.txt_draw, "field 'txtDraw'", TextView.class);
    fragment.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionMyFragment fragment = this.fragment;
    // Clearing this.fragment before the fields makes a repeated unbind throw instead of doing
    // nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Every field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other.
    fragment.layerTopBar = null;
    fragment.ivBack = null;
    fragment.txtCenter = null;
    fragment.txtRight = null;
    fragment.ivTop = null;
    fragment.txtPensionTotal = null;
    fragment.txtTitle = null;
    fragment.txtExplain = null;
    fragment.layerCurrent = null;
    fragment.layerFixed = null;
    fragment.txtCurrent = null;
    fragment.txtFixed = null;
    fragment.ivFixed = null;
    fragment.ivCurrent = null;
    fragment.txtDraw = null;
    fragment.txtTip = null;
  }
}
