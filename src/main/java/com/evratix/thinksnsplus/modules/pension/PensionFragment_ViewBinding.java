/*
 * Looks up each view of the pension fragment in the source view and writes it into the fragment's
 * fields. unbind nulls the same fields, so the fragment holds no views once its layout is gone.
 * Binding happens once, in the constructor. unbind can run once only: it clears target first, so a
 * second call throws.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds PensionFragment's views by id and clears them on unbind. Each required lookup throws
 * when the id is absent or the view has another type.
 */
public class PensionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public PensionFragment target;

  /**
   * Needs the inflated layout as source, since every id below must resolve in it.
   */
  @UiThread
  public PensionFragment_ViewBinding(PensionFragment target, View source) {
    this.target = target;

    // Lookups that take a class argument also check the view's type; the others bind as a plain
    // View.
    target.layerScroll = Utils.findRequiredViewAsType(source, R.id.layer_scroll, "field 'layerScroll'", NestedScrollView.class);
    target.layerTopEntrance = Utils.findRequiredView(source, R.id.layer_top_entrance, "field 'layerTopEntrance'");
    target.layerAccount = Utils.findRequiredView(source, R.id.layer_account, "field 'layerAccount'");
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    target.txtValueFoodStamp = Utils.findRequiredViewAsType(source, R.id.txt_value_food_stamp, "field 'txtValueFoodStamp'", TextView.class);
    target.txtValuePension = Utils.findRequiredViewAsType(source, R.id.txt_value_pension, "field 'txtValuePension'", TextView.class);
    target.layerTop = Utils.findRequiredView(source, R.id.layer_top, "field 'layerTop'");
    target.layerBubbleLeft = Utils.findRequiredView(source, R.id.layer_bubble_left, "field 'layerBubbleLeft'");
    target.layerBubbleRight = Utils.findRequiredView(source, R.id.layer_bubble_right, "field 'layerBubbleRight'");
    // The six bubble images bind as plain views, while the six stamp texts below bind as TextView.
    target.ivBubble1 = Utils.findRequiredView(source, R.id.iv_bubble_1, "field 'ivBubble1'");
    target.ivBubble2 = Utils.findRequiredView(source, R.id.iv_bubble_2, "field 'ivBubble2'");
    target.ivBubble3 = Utils.findRequiredView(source, R.id.iv_bubble_3, "field 'ivBubble3'");
    target.ivBubble4 = Utils.findRequiredView(source, R.id.iv_bubble_4, "field 'ivBubble4'");
    target.ivBubble5 = Utils.findRequiredView(source, R.id.iv_bubble_5, "field 'ivBubble5'");
    target.ivBubble6 = Utils.findRequiredView(source, R.id.iv_bubble_6, "field 'ivBubble6'");
    target.txtStamp1 = Utils.findRequiredViewAsType(source, R.id.txt_stamp1, "field 'txtStamp1'", TextView.class);
    target.txtStamp2 = Utils.findRequiredViewAsType(source, R.id.txt_stamp2, "field 'txtStamp2'", TextView.class);
    target.txtStamp3 = Utils.findRequiredViewAsType(source, R.id.txt_stamp3, "field 'txtStamp3'", TextView.class);
    target.txtStamp4 = Utils.findRequiredViewAsType(source, R.id.txt_stamp4, "field 'txtStamp4'", TextView.class);
    target.txtStamp5 = Utils.findRequiredViewAsType(source, R.id.txt_stamp5, "field 'txtStamp5'", TextView.class);
    target.txtStamp6 = Utils.findRequiredViewAsType(source, R.id.txt_stamp6, "field 'txtStamp6'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // Here the field and id names differ: iv_sign binds the Lottie animation and tv_sign the text.
    target.lottieSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'lottieSign'", LottieAnimationView.class);
    target.txtSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'txtSign'", TextView.class);
    target.layerFoodStamp = Utils.findRequiredView(source, R.id.layer_food_stamp, "field 'layerFoodStamp'");
    target.layerPension = Utils.findRequiredView(source, R.id.layer_pension, "field 'layerPension'");
    target.layerSign = Utils.findRequiredView(source, R.id.layer_sign, "field 'layerSign'");
    // txtCard binds as an ImageView, so the view with this id must be an ImageView even though the
    // field is named like a text.
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txt_card, "field 'txtCard'", ImageView.class);
    target.myjkj_jkjac = Utils.findRequiredViewAsType(source, R.id.myjkj_jkjac, "field 'myjkj_jkjac'", TextView.class);
    // Three lists bind here: layer_recycler, layer_recycler_limit and layer_recycler_daily.
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.layer_recycler, "field 'recyclerViewNew'", RecyclerView.class);
    target.recyclerViewLimit = Utils.findRequiredViewAsType(source, R.id.layer_recycler_limit, "field 'recyclerViewLimit'", RecyclerView.class);
    target.layerTaskLimit = Utils.findRequiredView(source, R.id.layer_task_limit, "field 'layerTaskLimit'");
    target.txtTaskCountDown = Utils.findRequiredViewAsType(source, R.id.txt_task_count_down, "field 'txtTaskCountDown'", TextView.class);
    target.layerTaskNew = Utils.findRequiredView(source, R.id.layer_task_new, "field 'layerTaskNew'");
    target.recyclerViewDaily = Utils.findRequiredViewAsType(source, R.id.layer_recycler_daily, "field 'recyclerViewDaily'", RecyclerView.class);
    target.ivLimitHelp = Utils.findRequiredViewAsType(source, R.id.iv_limit_help, "field 'ivLimitHelp'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", EmptyView.class);
    // The last lookup. A failing id anywhere above throws and stops binding, so the fields after
    // it stay unset.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so this.target can be cleared before the fields are nulled.
    PensionFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so a field added above must also be
    // nulled in this list.
    target.layerScroll = null;
    target.layerTopEntrance = null;
    target.layerAccount = null;
    target.ivDivider = null;
    target.txtValueFoodStamp = null;
    target.txtValuePension = null;
    target.layerTop = null;
    target.layerBubbleLeft = null;
    target.layerBubbleRight = null;
    target.ivBubble1 = null;
    target.ivBubble2 = null;
    target.ivBubble3 = null;
    target.ivBubble4 = null;
    target.ivBubble5 = null;
    target.ivBubble6 = null;
    target.txtStamp1 = null;
    target.txtStamp2 = null;
    target.txtStamp3 = null;
    target.txtStamp4 = null;
    target.txtStamp5 = null;
    target.txtStamp6 = null;
    target.ivTop = null;
    target.lottieSign = null;
    target.txtSign = null;
    target.layerFoodStamp = null;
    target.layerPension = null;
    target.layerSign = null;
    target.txtCard = null;
    target.myjkj_jkjac = null;
    target.recyclerViewNew = null;
    target.recyclerViewLimit = null;
    target.layerTaskLimit = null;
    target.txtTaskCountDown = null;
    target.layerTaskNew = null;
    target.recyclerViewDaily = null;
    target.ivLimitHelp = null;
    target.emptyView = null;
    // Only the field references are dropped; the views themselves are not touched.
    target.smartRefreshLayout = null;
  }
}
