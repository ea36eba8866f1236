package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

/**
 * Stand-in for Fresco's controller listener: told when the final image is set (its animation, if
 * it has one, is not started by the view).
 */
public class BaseControllerListener<INFO> {
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
    }
}
