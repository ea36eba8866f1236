/*
 * Unbinder for RewardFragment. The constructor looks up the three views in source, assigns them to
 * the fragment's fields and keeps the fragment. unbind nulls those fields and drops the fragment.
 * Binding needs the inflated layout as source, and each binding can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RewardFragment's views by id and clears them on unbind. Each required lookup throws when
 * the id is absent or the view has another type.
 */
public class RewardFragment_ViewBinding implements Unbinder {
  public RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reward_list, "field 'recyclerView'", RecyclerView.class);
    target.layerRefresh = Utils.findRequiredViewAsType(source, R.id.layer_refresh, "field 'layerRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds its views after unbinding.
    target.ivEmpty = null;
    target.recyclerView = null;
    target.layerRefresh = null;
  }
}
