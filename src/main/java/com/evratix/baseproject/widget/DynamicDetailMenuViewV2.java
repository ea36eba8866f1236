package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The tool bar at the bottom of a feed detail: its action items side by side, centred.
 */
public class DynamicDetailMenuViewV2 extends LinearLayout {

    public DynamicDetailMenuViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
