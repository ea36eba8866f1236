/*
 * Finds each view the fixed-deposit fragment binds inside the given root view and stores it in the
 * fragment's public field of the same name; unbind sets every one back to null. Every lookup is
 * required, so a missing id or a view of the wrong type makes the constructor fail with a message
 * that names the field. This binding must finish before the fragment's initView code touches these
 * fields, which all of its setup uses. unbind succeeds only once.
 */
package com.evratix.thinksnsplus.modules.pension.fixed;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PensionFixedFragment_ViewBinding implements Unbinder {
  public PensionFixedFragment target;

  @UiThread
  public PensionFixedFragment_ViewBinding(PensionFixedFragment target, View source) {
    this.target = target;

    // layerTopBar is fetched as a plain View, so no type is checked for it.
    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    // editMoney must be an EditText, because the fragment reads its text and window token.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.txtMinTransaction = Utils.findRequiredViewAsType(source, R.id.txt_min_transaction, "field 'txtMinTransaction'", TextView.class);
    target.txtTransactionNow = Utils.findRequiredViewAsType(source, R.id.txt_transaction_now, "field 'txtTransactionNow'", TextView.class);
    target.gridOptions = Utils.findRequiredViewAsType(source, R.id.grid_options, "field 'gridOptions'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionFixedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws instead of clearing the fields
    // twice.
    this.target = null;

    target.layerTopBar = null;
    target.ivBack = null;
    target.txtCenter = null;
    target.txtRight = null;
    target.ivTop = null;
    target.txtTotal = null;
    target.editMoney = null;
    target.txtMinTransaction = null;
    target.txtTransactionNow = null;
    target.gridOptions = null;
  }
}
