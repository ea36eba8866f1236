package com.evratix.thinksnsplus.utils.anim;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the pension tab's bubbles.
 */
public class AnimationUtil {
    /**
     * How far a bubble floats up and down, as a fraction of its own height.
     */
    public static final float FLOAT_DISTANCE = 0.08f;
    public static final long FLOAT_DURATION = 1500;

    /**
     * The bubble's endless float: up and back down again, starting after the given offset (ms).
     */
    public Animation getDefaultAnimation(int startOffset) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -FLOAT_DISTANCE);
        animation.setDuration(FLOAT_DURATION);
        animation.setStartOffset(startOffset);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
