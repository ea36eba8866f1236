/*
 * Fills My_centerActivity's view fields by id from a root view, wires clicks on mycenter_bj to the
 * activity's onClick, and undoes all of this in unbind. Each lookup throws if its view is missing
 * or has another type, so the layout must contain all twelve ids. ButterKnife.bind in the activity
 * creates this binding after setContentView, and onDestroy calls unbind, which throws if it is
 * called a second time.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class My_centerActivity_ViewBinding implements Unbinder {
  private My_centerActivity target;

  /**
   * Kept only so that unbind can remove the click listener from mycenter_bj.
   */
  private View sourceView;

  @UiThread
  public My_centerActivity_ViewBinding(My_centerActivity target) {
    // The one-argument form binds from the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_centerActivity_ViewBinding(final My_centerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mycenter_bj, "field 'mycenter_bj' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.mycenter_bj = Utils.castView(view, R.id.mycenter_bj, "field 'mycenter_bj'", TextView.class);
    sourceView = view;
    // The debouncing listener ignores a click that follows too closely on another one, and passes
    // only the first on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mycenter_avtor = Utils.findRequiredViewAsType(source, R.id.mycenter_avtor, "field 'mycenter_avtor'", UserAvatarView.class);
    target.mycenter_username = Utils.findRequiredViewAsType(source, R.id.mycenter_username, "field 'mycenter_username'", TextView.class);
    target.mycenter_pinluncount = Utils.findRequiredViewAsType(source, R.id.mycenter_pinluncount, "field 'mycenter_pinluncount'", TextView.class);
    target.mycenter_finscount = Utils.findRequiredViewAsType(source, R.id.mycenter_finscount, "field 'mycenter_finscount'", TextView.class);
    target.mycenter_guanzhucount = Utils.findRequiredViewAsType(source, R.id.mycenter_guanzhucount, "field 'mycenter_guanzhucount'", TextView.class);
    target.mycenter_renzheng = Utils.findRequiredViewAsType(source, R.id.mycenter_renzheng, "field 'mycenter_renzheng'", TextView.class);
    target.mycenter_jianjie = Utils.findRequiredViewAsType(source, R.id.mycenter_jianjie, "field 'mycenter_jianjie'", TextView.class);
    target.mycenter_jianjieicon = Utils.findRequiredViewAsType(source, R.id.mycenter_jianjieicon, "field 'mycenter_jianjieicon'", ImageView.class);
    target.mycenter_renzhengicon = Utils.findRequiredViewAsType(source, R.id.mycenter_renzhengicon, "field 'mycenter_renzhengicon'", ImageView.class);
    target.mycenter_swipe = Utils.findRequiredViewAsType(source, R.id.mycenter_swipe, "field 'mycenter_swipe'", SwipeRefreshLayout.class);
    target.mycenter_recy = Utils.findRequiredViewAsType(source, R.id.mycenter_recy, "field 'mycenter_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_centerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes a second unbind fail the check above and
    // throw.
    this.target = null;

    target.mycenter_bj = null;
    target.mycenter_avtor = null;
    target.mycenter_username = null;
    target.mycenter_pinluncount = null;
    target.mycenter_finscount = null;
    target.mycenter_guanzhucount = null;
    target.mycenter_renzheng = null;
    target.mycenter_jianjie = null;
    target.mycenter_jianjieicon = null;
    target.mycenter_renzhengicon = null;
    target.mycenter_swipe = null;
    target.mycenter_recy = null;

    // Removing the listener drops the view's reference to it, and through it the reference to the
    // activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
