/*
 * Binds the top bar views of a FollowFansListFragment layout to its fields: the back icon, the bar
 * container and the centre title. No click listeners are set here. unbind only clears the three
 * fields and can run once.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class FollowFansListFragment_ViewBinding implements Unbinder {
    public FollowFansListFragment target;

    @UiThread
    public FollowFansListFragment_ViewBinding(FollowFansListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of the wrong type, so the layout must
        // contain all three ids.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.layerTopBar = Utils.findRequiredView(source, R.id.layer_top_bar, "field 'layerTopBar'");
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowFansListFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.layerTopBar = null;
        target.txtCenter = null;


    }
}
