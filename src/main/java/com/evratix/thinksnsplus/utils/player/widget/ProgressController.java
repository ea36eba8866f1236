package com.evratix.thinksnsplus.utils.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The progress bar of a video player: shows and moves the play position.
 */
public class ProgressController extends SeekBar {
    public ProgressController(Context context) {
        super(context);
    }

    public ProgressController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
