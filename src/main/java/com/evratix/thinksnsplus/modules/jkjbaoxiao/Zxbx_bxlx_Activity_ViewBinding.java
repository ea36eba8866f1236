/*
 * Binds the views of Zxbx_bxlx_Activity. It assigns the two tab buttons, the contact text, both
 * lists and the sqbx_tab_bxlx text to the activity's fields, and sends five click targets to the
 * activity's onClick(View). Each click target is kept in a view field so unbind() can remove its
 * listener. The activity creates this binding in onCreate and calls unbind() in onDestroy, and
 * unbind() may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Zxbx_bxlx_Activity_ViewBinding implements Unbinder {
    public Zxbx_bxlx_Activity target;
    /**
     * These fields hold the click targets in binding order: view is bxlx_zybx, view2 is bxlx_dbbx,
     * view3 is bxlx_lxkf, view4 is ll_common_back and view5 is zxbx_bxlx_xyb. These are the five
     * ids the activity's onClick switch handles.
     */
    public View view;
    public View view2;
    public View view3;
    public View view4;
    public View view5;

    @UiThread
    public Zxbx_bxlx_Activity_ViewBinding(Zxbx_bxlx_Activity zxbx_bxlx_Activity) {
        // Searches from the decor view, so ids anywhere in the activity's window are found.
        this(zxbx_bxlx_Activity, zxbx_bxlx_Activity.getWindow().getDecorView());
    }

    @UiThread
    public Zxbx_bxlx_Activity_ViewBinding(final Zxbx_bxlx_Activity zxbx_bxlx_Activity, View view) {
        this.target = zxbx_bxlx_Activity;
        // findRequiredView throws IllegalStateException with the quoted description when the id is
        // missing, and castView throws if the view is not a Button. A layout mismatch therefore
        // fails at bind time rather than later as a null field.
        View findRequiredView = Utils.findRequiredView(view, R.id.bxlx_zybx, "field 'bxlx_zybx' and method 'onClick'");
        zxbx_bxlx_Activity.bxlx_zybx = Utils.castView(findRequiredView, R.id.bxlx_zybx, "field 'bxlx_zybx'", Button.class);
        this.view = findRequiredView;
        // Each debounced listener forwards one click and then ignores further debounced clicks
        // until the main thread runs its next posted task. This stops a double tap on a tab or the
        // next button from being handled twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                zxbx_bxlx_Activity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.bxlx_dbbx, "field 'bxlx_dbbx' and method 'onClick'");
        zxbx_bxlx_Activity.bxlx_dbbx = Utils.castView(findRequiredView2, R.id.bxlx_dbbx, "field 'bxlx_dbbx'", Button.class);
        this.view2 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                zxbx_bxlx_Activity.onClick(view3);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.bxlx_lxkf, "field 'bxlx_lxkf' and method 'onClick'");
        zxbx_bxlx_Activity.bxlx_lxkf = Utils.castView(findRequiredView3, R.id.bxlx_lxkf, "field 'bxlx_lxkf'", TextView.class);
        this.view3 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                zxbx_bxlx_Activity.onClick(view4);
            }
        });
        zxbx_bxlx_Activity.bxlx_zyrecy = Utils.findRequiredViewAsType(view, R.id.bxlx_zyrecy, "field 'bxlx_zyrecy'", RecyclerView.class);
        zxbx_bxlx_Activity.bxlx_dbrecy = Utils.findRequiredViewAsType(view, R.id.bxlx_dbrecy, "field 'bxlx_dbrecy'", RecyclerView.class);
        zxbx_bxlx_Activity.sqbx_tab_bxlx = Utils.findRequiredViewAsType(view, R.id.sqbx_tab_bxlx, "field 'sqbx_tab_bxlx'", TextView.class);
        // The back and next views have no field in the activity; they exist only to deliver
        // clicks.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.ll_common_back, "method 'onClick'");
        this.view4 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                zxbx_bxlx_Activity.onClick(view5);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.zxbx_bxlx_xyb, "method 'onClick'");
        this.view5 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                zxbx_bxlx_Activity.onClick(view6);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Zxbx_bxlx_Activity zxbx_bxlx_Activity = this.target;
        if (zxbx_bxlx_Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the views, so the binding counts as released even if a later
        // step in this method throws.
        this.target = null;
        zxbx_bxlx_Activity.bxlx_zybx = null;
        zxbx_bxlx_Activity.bxlx_dbbx = null;
        zxbx_bxlx_Activity.bxlx_lxkf = null;
        zxbx_bxlx_Activity.bxlx_zyrecy = null;
        zxbx_bxlx_Activity.bxlx_dbrecy = null;
        zxbx_bxlx_Activity.sqbx_tab_bxlx = null;
        // Removing the listeners drops the references to the activity held by views that may
        // outlive it.
        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        this.view5.setOnClickListener(null);
        this.view5 = null;
    }
}
