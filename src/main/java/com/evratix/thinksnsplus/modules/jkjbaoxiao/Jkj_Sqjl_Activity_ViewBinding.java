/*
 * Connects Jkj_Sqjl_Activity to its layout. The constructor looks up sqjl_recy into the activity's
 * field and sends debounced clicks on sqjl_iv_common_back to the activity's onClick. unbind clears
 * both the field and the listener and may run only once.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Jkj_Sqjl_Activity_ViewBinding implements Unbinder {
  public Jkj_Sqjl_Activity target;

  public View backView;

  @UiThread
  public Jkj_Sqjl_Activity_ViewBinding(Jkj_Sqjl_Activity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_Sqjl_Activity_ViewBinding(final Jkj_Sqjl_Activity target, View source) {
    this.target = target;

    View view;
    target.sqjl_recy = Utils.findRequiredViewAsType(source, R.id.sqjl_recy, "field 'sqjl_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sqjl_iv_common_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Jkj_Sqjl_Activity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sqjl_recy = null;

    // Detaching the listener drops its reference to the activity held through the final target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
