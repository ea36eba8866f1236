/*
 * Binds the views of Jkj_sqbx_Activity from a root view onto its fields and sends five clickable
 * views to its onClick(View). The two-argument constructor finds each view by id and casts the
 * ones that back a field. It attaches a debouncing listener to each click target and keeps that
 * view in a field so unbind() can detach it later. unbind() clears the activity's view fields and
 * those listeners, and it may run only once per binding.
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

public class Jkj_sqbx_Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks the binding as already
     * released.
     */
    public Jkj_sqbx_Activity target;
    /**
     * These fields hold the click targets in binding order: view is sqbx_sqjl, view2 is sqbx_wybx,
     * view3 is sqbx_lxkf, view4 is sqbx_iv_common_back and view5 is sqbx_tv_common_save. Each of
     * the constructor's local variables is numbered one higher than the field it fills.
     */
    public View view;
    public View view2;
    public View view3;
    public View view4;
    public View view5;

    @UiThread
    public Jkj_sqbx_Activity_ViewBinding(Jkj_sqbx_Activity jkj_sqbx_Activity) {
        // Uses the window's decor view as the root, so each id below may sit anywhere in the
        // activity's content.
        this(jkj_sqbx_Activity, jkj_sqbx_Activity.getWindow().getDecorView());
    }

    @UiThread
    public Jkj_sqbx_Activity_ViewBinding(final Jkj_sqbx_Activity jkj_sqbx_Activity, View view) {
        this.target = jkj_sqbx_Activity;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent or the view has another type, so a layout change shows up at bind time.
        jkj_sqbx_Activity.jkj_sqbxmoney = Utils.findRequiredViewAsType(view, R.id.jkj_sqbxmoney, "field 'jkj_sqbxmoney'", TextView.class);
        jkj_sqbx_Activity.sqbx_explain = Utils.findRequiredViewAsType(view, R.id.sqbx_explain, "field 'sqbx_explain'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.sqbx_sqjl, "field 'sqbx_sqjl' and method 'onClick'");
        jkj_sqbx_Activity.sqbx_sqjl = Utils.castView(view2, R.id.sqbx_sqjl, "field 'sqbx_sqjl'", Button.class);
        this.view = view2;
        // DebouncingOnClickListener forwards a click only while clicks are enabled. It then blocks
        // further debounced clicks until the main thread runs its next posted task, so a double
        // tap reaches onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                jkj_sqbx_Activity.onClick(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.sqbx_wybx, "field 'sqbx_wybx' and method 'onClick'");
        jkj_sqbx_Activity.sqbx_wybx = Utils.castView(view3, R.id.sqbx_wybx, "field 'sqbx_wybx'", Button.class);
        this.view2 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                jkj_sqbx_Activity.onClick(view4);
            }
        });
        jkj_sqbx_Activity.sqbx_smsjkj = Utils.findRequiredViewAsType(view, R.id.sqbx_smsjkj, "field 'sqbx_smsjkj'", RecyclerView.class);
        View view4 = Utils.findRequiredView(view, R.id.sqbx_lxkf, "field 'sqbx_lxkf' and method 'onClick'");
        jkj_sqbx_Activity.sqbx_lxkf = Utils.castView(view4, R.id.sqbx_lxkf, "field 'sqbx_lxkf'", TextView.class);
        this.view3 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                jkj_sqbx_Activity.onClick(view5);
            }
        });
        // Back and save are wired only to onClick and have no field in the activity.
        View view5 = Utils.findRequiredView(view, R.id.sqbx_iv_common_back, "method 'onClick'");
        this.view4 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view6) {
                jkj_sqbx_Activity.onClick(view6);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.sqbx_tv_common_save, "method 'onClick'");
        this.view5 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view7) {
                jkj_sqbx_Activity.onClick(view7);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Jkj_sqbx_Activity jkj_sqbx_Activity = this.target;
        // A second unbind() fails here instead of silently clearing nothing.
        if (jkj_sqbx_Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        jkj_sqbx_Activity.jkj_sqbxmoney = null;
        jkj_sqbx_Activity.sqbx_explain = null;
        jkj_sqbx_Activity.sqbx_sqjl = null;
        jkj_sqbx_Activity.sqbx_wybx = null;
        jkj_sqbx_Activity.sqbx_smsjkj = null;
        jkj_sqbx_Activity.sqbx_lxkf = null;
        // Listeners are removed from the kept views so those views no longer reach the activity
        // after release.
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
