/*
 * Connects ExtraFragment to its layout. The constructor fills 26 view fields from the root view,
 * and unbind drops the target and nulls the same 26 fields, so the fragment holds no views
 * afterwards. A binding works once; after unbind it has no target.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Binds ExtraFragment's views by id and clears them on unbind. Each required lookup throws when
 * the id is absent or the view has another type.
 */
public class ExtraFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its state is what detects a repeated unbind.
   */
  public ExtraFragment target;

  /**
   * Must run on the UI thread, with source as the root searched for every id. The first missing or
   * mistyped view stops binding, and the fields before it are already set.
   */
  @UiThread
  public ExtraFragment_ViewBinding(ExtraFragment target, View source) {
    this.target = target;

    target.txtTip = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'txtTip'", TextView.class);
    // The field name and its id differ; the binding follows the id cb_title.
    target.cbPayWayAli = Utils.findRequiredViewAsType(source, R.id.cb_title, "field 'cbPayWayAli'", CheckBox.class);
    // Bound as a plain View with no type check; layerExplain, layerSign and layerInvite are bound
    // the same way.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The avatar, title, subtitle, progress and status fields come in pairs with different ids:
    // the unsuffixed field uses an extra-prefixed id, and the field ending in 2 uses a plain id.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_extra_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_extra_title, "field 'txtTitle'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txtTitle2'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_extra_subtitle, "field 'txtSubTitle'", TextView.class);
    target.txtSubTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_subtitle2, "field 'txtSubTitle2'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ps_extra_progress, "field 'progressBar'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.ps_progress2, "field 'progressBar2'", ProgressBar.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_extra_status, "field 'txtStatus'", TextView.class);
    target.txtStatus2 = Utils.findRequiredViewAsType(source, R.id.txt_status2, "field 'txtStatus2'", TextView.class);
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    // The withdraw button is typed as TextView, so the view at that id only needs to be a
    // TextView.
    target.btnWithDrawNow = Utils.findRequiredViewAsType(source, R.id.btn_with_draw, "field 'btnWithDrawNow'", TextView.class);
    target.txtBindStatus = Utils.findRequiredViewAsType(source, R.id.txt_bind_ali_pay_tip, "field 'txtBindStatus'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.layerExplain = Utils.findRequiredView(source, R.id.layer_explain, "field 'layerExplain'");
    target.layerSign = Utils.findRequiredView(source, R.id.layer_sign, "field 'layerSign'");
    target.layerInvite = Utils.findRequiredView(source, R.id.layer_invite, "field 'layerInvite'");
    target.txtWithDrawRuleDetail = Utils.findRequiredViewAsType(source, R.id.txt_with_draw_rule_detail, "field 'txtWithDrawRuleDetail'", TextView.class);
    // The options list must be a RecyclerView in the layout.
    target.recyclerOptions = Utils.findRequiredViewAsType(source, R.id.recycler_options, "field 'recyclerOptions'", RecyclerView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExtraFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here, so the fragment keeps no view
    // references after unbind.
    target.txtTip = null;
    target.cbPayWayAli = null;
    target.layerTopBar = null;
    target.ivTop = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivBack = null;
    target.ivAvatar = null;
    target.ivAvatar2 = null;
    target.txtTitle = null;
    target.txtTitle2 = null;
    target.txtSubTitle = null;
    target.txtSubTitle2 = null;
    target.progressBar = null;
    target.progressBar2 = null;
    target.txtStatus = null;
    target.txtStatus2 = null;
    target.ivDivider = null;
    target.btnWithDrawNow = null;
    target.txtBindStatus = null;
    target.txtTotal = null;
    target.layerExplain = null;
    target.layerSign = null;
    target.layerInvite = null;
    target.txtWithDrawRuleDetail = null;
    target.recyclerOptions = null;
  }
}
