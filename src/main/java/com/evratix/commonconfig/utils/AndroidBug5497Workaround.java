/*
 * Registers a global layout listener on the first child of the activity's content frame and, on
 * each layout pass, sets that child's height to the bottom edge of the window's visible frame. The
 * content therefore shrinks when the soft keyboard covers the window and grows back when it
 * closes. assistActivity needs that child to exist already, so it must run after the content view
 * is set.
 */
package com.evratix.commonconfig.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-screen activities do not resize for the soft keyboard: this shrinks the content to the
 * visible part of the window whenever it changes.
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visible);
        // The bottom edge is used, not the frame's height, so space above the frame, such as a
        // status bar, stays inside the child's height.
        int usableHeight = visible.bottom;
        // requestLayout starts another layout pass, so only a new, positive height is applied;
        // otherwise each pass would request one more.
        if (usableHeight != mUsableHeightPrevious && usableHeight > 0) {
            mLayoutParams.height = usableHeight;
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeight;
        }
    }
}
