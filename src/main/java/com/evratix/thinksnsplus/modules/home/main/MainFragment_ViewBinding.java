/*
 * Wires MainFragment's view fields to the inflated layout and clears them again. The constructor
 * looks up each id in the source view, checks its type, and writes the result into the matching
 * field of target; unbind sets those same fields back to null. A missing view or a wrong type
 * fails in the constructor, and unbind may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.RecyclerTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
    public MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // The placeholder is bound as a plain View, so only its presence is checked. The other
        // lookups also check that the view is of the field's declared type.
        target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.sytavex.android.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.tvHomeTopSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_top_search, "field 'tvHomeTopSearch'", TextView.class);
        target.mMainToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMainToolbar'", Toolbar.class);
        target.mLlMainCoanter = Utils.findRequiredViewAsType(source, R.id.ll_main_contiaenr, "field 'mLlMainCoanter'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layer_tab, "field 'tabLayout'", RecyclerTabLayout.class);
        target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
        target.ivSelectCateGory = Utils.findRequiredViewAsType(source, R.id.iv_select_category, "field 'ivSelectCateGory'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing each field drops the fragment's references to the destroyed view hierarchy, so
        // the fragment must not touch these views after unbind.
        target.mStatusBarPlaceholder = null;
        target.mAppBarLayout = null;
        target.tvHomeTopSearch = null;
        target.mMainToolbar = null;
        target.mLlMainCoanter = null;
        target.tabLayout = null;
        target.vpFragment = null;
        target.ivSelectCateGory = null;
    }
}
