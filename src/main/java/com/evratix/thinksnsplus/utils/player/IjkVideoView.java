package com.evratix.thinksnsplus.utils.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A plain video view of the player package, on Android's VideoView.
 */
public class IjkVideoView extends VideoView {
    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
