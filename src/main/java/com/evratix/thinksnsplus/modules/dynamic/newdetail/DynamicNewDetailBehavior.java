/*
 * A CoordinatorLayout behavior that keeps two per-gesture flags, consumedFling and consumedScroll.
 * Apart from resetting them, it defers to the base Behavior.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class DynamicNewDetailBehavior extends CoordinatorLayout.Behavior<View> {

    public boolean consumedFling;
    public boolean consumedScroll;

    public DynamicNewDetailBehavior() {
    }

    /**
     * CoordinatorLayout needs this constructor to create the behavior from a layout attribute.
     */
    public DynamicNewDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        // ACTION_DOWN starts a new gesture, so both flags go back to false before the parent
        // decides on interception.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            consumedFling = false;
            consumedScroll = false;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Delegates unchanged to the base Behavior.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
