/*
 * Binds AuthFragment's five view fields to views found by id in the given root and clears them
 * again on unbind. Every lookup is required, so a missing id or a wrong view type fails in the
 * constructor instead of leaving a null field.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AuthFragment_ViewBinding implements Unbinder {
  public AuthFragment target;

  @UiThread
  public AuthFragment_ViewBinding(AuthFragment target, View source) {
    this.target = target;

    target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", DeleteEditText.class);
    target.edId = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'edId'", DeleteEditText.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthFragment target = this.target;
    // unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding holds no
    // fragment afterwards.
    this.target = null;

    target.layerTopBar = null;
    target.txtCenter = null;
    target.edName = null;
    target.edId = null;
    target.txtNext = null;
  }
}
