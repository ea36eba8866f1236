/*
 * ButterKnife binding for Jkj_JkkActivity. The constructor looks up eight views in the layout and
 * stores them in the activity's fields, and it routes clicks on jkk_shiming and iv_common_back to
 * the activity's onClick. unbind reverses this once, clearing the fields and detaching the
 * listeners; a second call throws.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Jkj_JkkActivity_ViewBinding implements Unbinder {
  public Jkj_JkkActivity target;

  public View shimingView;

  public View backView;

  @UiThread
  public Jkj_JkkActivity_ViewBinding(Jkj_JkkActivity target) {
    // With no root given, views are searched from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Jkj_JkkActivity_ViewBinding(final Jkj_JkkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has
    // another type. The quoted text names the field in that message.
    target.jkj_jkk_bg1 = Utils.findRequiredViewAsType(source, R.id.jkj_jkk_bg1, "field 'jkj_jkk_bg1'", RelativeLayout.class);
    target.jkj_jkk_bg2 = Utils.findRequiredViewAsType(source, R.id.jkj_jkk_bg2, "field 'jkj_jkk_bg2'", RelativeLayout.class);
    target.jkk_name = Utils.findRequiredViewAsType(source, R.id.jkk_name, "field 'jkk_name'", TextView.class);
    target.jkk_id_card_no = Utils.findRequiredViewAsType(source, R.id.jkk_id_card_no, "field 'jkk_id_card_no'", TextView.class);
    target.jkk_pension_balance = Utils.findRequiredViewAsType(source, R.id.jkk_pension_balance, "field 'jkk_pension_balance'", TextView.class);
    target.jkk_pension_card_no = Utils.findRequiredViewAsType(source, R.id.jkk_pension_card_no, "field 'jkk_pension_card_no'", TextView.class);
    target.jkk_spcreated_at = Utils.findRequiredViewAsType(source, R.id.jkk_spcreated_at, "field 'jkk_spcreated_at'", TextView.class);
    target.jkk_wsmbg = Utils.findRequiredViewAsType(source, R.id.jkk_wsmbg, "field 'jkk_wsmbg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jkk_shiming, "method 'onClick'");
    // The clicked views are kept in fields only so that unbind can later detach their listeners.
    shimingView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Jkj_JkkActivity target = this.target;
    // target is cleared on the next line, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled and the listeners removed, neither the activity nor the views hold
    // each other through these references.
    target.jkj_jkk_bg1 = null;
    target.jkj_jkk_bg2 = null;
    target.jkk_name = null;
    target.jkk_id_card_no = null;
    target.jkk_pension_balance = null;
    target.jkk_pension_card_no = null;
    target.jkk_spcreated_at = null;
    target.jkk_wsmbg = null;

    shimingView.setOnClickListener(null);
    shimingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
