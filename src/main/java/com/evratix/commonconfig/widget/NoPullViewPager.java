/*
 * A ViewPager that ignores every touch, so its pages change only when code calls setCurrentItem.
 */
package com.evratix.commonconfig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages only by code, not by swiping.
 */
public class NoPullViewPager extends ViewPager {
    public NoPullViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches to the page's children, and returning false from
        // onTouchEvent leaves swipes unhandled.
        return false;
    }
}
