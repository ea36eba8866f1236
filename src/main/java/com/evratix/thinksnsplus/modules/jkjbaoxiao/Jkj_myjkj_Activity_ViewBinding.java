/*
 * Connects Jkj_myjkj_Activity's annotated fields to the views of its content layout and routes
 * clicks from four of them to the activity's onClick. ButterKnife.bind(activity) builds one of
 * these on the window's decor view. The constructor looks up each required id, casts it to the
 * field's type and assigns it. For the four clickable views it also keeps a reference and installs
 * a debouncing listener. The activity stores the returned Unbinder and calls unbind in onDestroy,
 * which nulls every field, detaches the listeners and may run only once.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Jkj_myjkj_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also marks the binding as already cleared.
   */
  public Jkj_myjkj_Activity target;

  /**
   * The four clickable views are kept here so unbind can still reach them to remove their
   * listeners after the activity's fields are nulled.
   */
  public View jkjzqjkjView;

  public View sqbxView;

  public View backView;

  public View saveView;

  @UiThread
  public Jkj_myjkj_Activity_ViewBinding(Jkj_myjkj_Activity target) {
    // Searches from the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_myjkj_Activity_ViewBinding(final Jkj_myjkj_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the layout must contain every bound id.
    target.jkj_myjkjmoney = Utils.findRequiredViewAsType(source, R.id.jkj_myjkjmoney, "field 'jkj_myjkjmoney'", TextView.class);
    target.jkj_jkjsj = Utils.findRequiredViewAsType(source, R.id.jkj_jkjsj, "field 'jkj_jkjsj'", TextView.class);
    target.jkj_pagsj = Utils.findRequiredViewAsType(source, R.id.jkj_pagsj, "field 'jkj_pagsj'", TextView.class);
    target.jkj_jkjdjj = Utils.findRequiredViewAsType(source, R.id.jkj_jkjdjj, "field 'jkj_jkjdjj'", TextView.class);
    target.jkj_pagdjj1 = Utils.findRequiredViewAsType(source, R.id.jkj_pagdjj1, "field 'jkj_pagdjj1'", TextView.class);
    target.jkj_pagdjj2 = Utils.findRequiredViewAsType(source, R.id.jkj_pagdjj2, "field 'jkj_pagdjj2'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.jkj_jkjzqjkj, "field 'jkj_jkjzqjkj' and method 'onClick'");
    target.jkj_jkjzqjkj = Utils.castView(view, R.id.jkj_jkjzqjkj, "field 'jkj_jkjzqjkj'", Button.class);
    jkjzqjkjView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the one onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jkj_sqbx, "field 'jkj_sqbx' and method 'onClick'");
    target.jkj_sqbx = Utils.castView(view, R.id.jkj_sqbx, "field 'jkj_sqbx'", Button.class);
    sqbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_save, "field 'tv_common_save' and method 'onClick'");
    target.tv_common_save = Utils.castView(view, R.id.tv_common_save, "field 'tv_common_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jkj_jkjsw = Utils.findRequiredViewAsType(source, R.id.jkj_jkjsw, "field 'jkj_jkjsw'", SwipeRefreshLayout.class);
    target.jkj_jkjrecy = Utils.findRequiredViewAsType(source, R.id.jkj_jkjrecy, "field 'jkj_jkjrecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Jkj_myjkj_Activity target = this.target;
    // A second call fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jkj_myjkjmoney = null;
    target.jkj_jkjsj = null;
    target.jkj_pagsj = null;
    target.jkj_jkjdjj = null;
    target.jkj_pagdjj1 = null;
    target.jkj_pagdjj2 = null;
    target.jkj_jkjzqjkj = null;
    target.jkj_sqbx = null;
    target.iv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_save = null;
    target.jkj_jkjsw = null;
    target.jkj_jkjrecy = null;

    // Listeners are removed through the kept views because the activity's fields are already null
    // at this point.
    jkjzqjkjView.setOnClickListener(null);
    jkjzqjkjView = null;
    sqbxView.setOnClickListener(null);
    sqbxView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
