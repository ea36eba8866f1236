/*
 * Connects Zxbx_txxxActivity to its layout. The constructor looks up each view by id under a root
 * view, stores it in the activity's fields, and attaches click listeners to zxbx_txxx_xyb and
 * ll_common_back that call the activity's onClick. unbind reverses this by nulling the fields and
 * removing both listeners; the two saved view fields exist so unbind can reach those views.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Zxbx_txxxActivity_ViewBinding implements Unbinder {
  private Zxbx_txxxActivity target;

  private View viewZxbxTxxxXyb;

  private View viewLlCommonBack;

  @UiThread
  public Zxbx_txxxActivity_ViewBinding(Zxbx_txxxActivity target) {
    // With only the activity given, the window's decor view is the search root, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Zxbx_txxxActivity_ViewBinding(final Zxbx_txxxActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a mismatched layout fails at bind time.
    target.txxx_realname = Utils.findRequiredViewAsType(source, R.id.txxx_realname, "field 'txxx_realname'", TextView.class);
    target.txxx_jjlx = Utils.findRequiredViewAsType(source, R.id.txxx_jjlx, "field 'txxx_jjlx'", RelativeLayout.class);
    target.txxx_qzjb = Utils.findRequiredViewAsType(source, R.id.txxx_qzjb, "field 'txxx_qzjb'", EditText.class);
    target.txxx_qzyy = Utils.findRequiredViewAsType(source, R.id.txxx_qzyy, "field 'txxx_qzyy'", EditText.class);
    target.txxx_xxdz = Utils.findRequiredViewAsType(source, R.id.txxx_xxdz, "field 'txxx_xxdz'", RelativeLayout.class);
    target.txxx_xxdzsr = Utils.findRequiredViewAsType(source, R.id.txxx_xxdzsr, "field 'txxx_xxdzsr'", EditText.class);
    target.txxx_sjhm = Utils.findRequiredViewAsType(source, R.id.txxx_sjhm, "field 'txxx_sjhm'", EditText.class);
    target.txxx_byhm = Utils.findRequiredViewAsType(source, R.id.txxx_byhm, "field 'txxx_byhm'", EditText.class);
    target.txxx_bqms = Utils.findRequiredViewAsType(source, R.id.txxx_bqms, "field 'txxx_bqms'", EditText.class);
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, R.id.txxx_srcview, "field 'mDvViewGroup'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.zxbx_txxx_xyb, "method 'onClick'");
    viewZxbxTxxxXyb = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a double
    // tap within one frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
    viewLlCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Zxbx_txxxActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txxx_realname = null;
    target.txxx_jjlx = null;
    target.txxx_qzjb = null;
    target.txxx_qzyy = null;
    target.txxx_xxdz = null;
    target.txxx_xxdzsr = null;
    target.txxx_sjhm = null;
    target.txxx_byhm = null;
    target.txxx_bqms = null;
    target.mDvViewGroup = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewZxbxTxxxXyb.setOnClickListener(null);
    viewZxbxTxxxXyb = null;
    viewLlCommonBack.setOnClickListener(null);
    viewLlCommonBack = null;
  }
}
