/*
 * Connects the detail fragment's view fields to views in an inflated layout, and later disconnects
 * them. The constructor finds each view by resource id under the given root and assigns it to the
 * fragment. unbind() sets those same fields back to null, and it may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class DynamicDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here is how a repeated unbind()
   * is detected.
   */
  public DynamicDetailFragment target;

  @UiThread
  public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing under source or
    // the view has a different type. A layout that drops or changes one of these views therefore
    // fails at binding time instead of leaving a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_demo_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mDdDynamicTool = Utils.findRequiredViewAsType(source, R.id.dd_dynamic_tool, "field 'mDdDynamicTool'", DynamicDetailMenuViewV2.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTvToolbarCenter'", TextView.class);
    target.mTxtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'mTxtIntro'", TextView.class);
    target.mIvUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mLLBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_container, "field 'mLLBottomMenuContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailFragment target = this.target;
    // A second call finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set. A field added to the constructor needs a matching
    // line here, or the fragment keeps a reference to that view.
    target.txtTitle = null;
    target.mCoordinatorLayout = null;
    target.mDdDynamicTool = null;
    target.mTvToolbarCenter = null;
    target.mTxtIntro = null;
    target.mIvUserPortrait = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mLLBottomMenuContainer = null;
  }
}
