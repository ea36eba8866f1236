/*
 * Connects Jkj_bxqx_Activity to its layout. The constructor fills each view field by id, checking
 * the view's type, and sends debounced clicks on bxxq_lxkf and iv_common_back to the activity's
 * onClick. unbind nulls every field and detaches both listeners, and it may run only once.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Jkj_bxqx_Activity_ViewBinding implements Unbinder {
  public Jkj_bxqx_Activity target;

  /**
   * Keeps the bxxq_lxkf view so unbind can detach its listener after the target's field is
   * cleared.
   */
  public View contactView;

  public View backView;

  @UiThread
  public Jkj_bxqx_Activity_ViewBinding(Jkj_bxqx_Activity target) {
    // Uses the decor view as the root, so ids resolve across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_bxqx_Activity_ViewBinding(final Jkj_bxqx_Activity target, View source) {
    this.target = target;

    View view;
    target.bxxq_bg = Utils.findRequiredViewAsType(source, R.id.bxxq_bg, "field 'bxxq_bg'", TextView.class);
    target.bxxq_bxzt = Utils.findRequiredViewAsType(source, R.id.bxxq_bxzt, "field 'bxxq_bxzt'", TextView.class);
    target.bxxq_sqrname = Utils.findRequiredViewAsType(source, R.id.bxxq_sqrname, "field 'bxxq_sqrname'", TextView.class);
    target.bxsq_sfzh = Utils.findRequiredViewAsType(source, R.id.bxsq_sfzh, "field 'bxsq_sfzh'", TextView.class);
    target.bxxq_sjhm = Utils.findRequiredViewAsType(source, R.id.bxxq_sjhm, "field 'bxxq_sjhm'", TextView.class);
    target.bxxq_bqms = Utils.findRequiredViewAsType(source, R.id.bxxq_bqms, "field 'bxxq_bqms'", TextView.class);
    target.bxxq_xqzt_icon = Utils.findRequiredViewAsType(source, R.id.bxxq_xqzt_icon, "field 'bxxq_xqzt_icon'", ImageView.class);
    target.bxxq_tjsj = Utils.findRequiredViewAsType(source, R.id.bxxq_tjsj, "field 'bxxq_tjsj'", TextView.class);
    target.bxxq_dqsj_icon = Utils.findRequiredViewAsType(source, R.id.bxxq_dqsj_icon, "field 'bxxq_dqsj_icon'", ImageView.class);
    target.bxxq_dqtz = Utils.findRequiredViewAsType(source, R.id.bxxq_dqtz, "field 'bxxq_dqtz'", TextView.class);
    target.bxxq_dqsj = Utils.findRequiredViewAsType(source, R.id.bxxq_dqsj, "field 'bxxq_dqsj'", TextView.class);
    // One lookup serves both the field and the click; castView then checks that it is a TextView
    // before storing it.
    view = Utils.findRequiredView(source, R.id.bxxq_lxkf, "field 'bxxq_lxkf' and method 'onClick'");
    target.bxxq_lxkf = Utils.castView(view, R.id.bxxq_lxkf, "field 'bxxq_lxkf'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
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
    Jkj_bxqx_Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after it is destroyed.
    target.bxxq_bg = null;
    target.bxxq_bxzt = null;
    target.bxxq_sqrname = null;
    target.bxsq_sfzh = null;
    target.bxxq_sjhm = null;
    target.bxxq_bqms = null;
    target.bxxq_xqzt_icon = null;
    target.bxxq_tjsj = null;
    target.bxxq_dqsj_icon = null;
    target.bxxq_dqtz = null;
    target.bxxq_dqsj = null;
    target.bxxq_lxkf = null;

    // Clearing both listeners drops their references to the activity captured through the final
    // target.
    contactView.setOnClickListener(null);
    contactView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
