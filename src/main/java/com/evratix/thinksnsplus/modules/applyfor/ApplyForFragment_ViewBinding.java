/*
 * Binds ApplyForFragment's top bar, back button, title texts, top image and pension texts to views
 * in the inflated root, and nulls them on unbind.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ApplyForFragment_ViewBinding implements Unbinder {
  public ApplyForFragment target;

  @UiThread
  public ApplyForFragment_ViewBinding(ApplyForFragment target, View source) {
    this.target = target;

    // layerTopBar only has to exist, so it stays a plain View; the other lookups also check the
    // view's class and throw if it differs.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter =
        Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight =
        Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtPensionTotal =
        Utils.findRequiredViewAsType(source, R.id.txt_pension_total, "field 'txtPensionTotal'",
            TextView.class);
    target.txtTitle =
        Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtExplain =
        Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txtExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the old view tree.
    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtPensionTotal = null;
    target.txtTitle = null;
    target.txtExplain = null;
  }
}
