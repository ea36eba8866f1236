package com.evratix.baseproject.share;

/**
 * The share panel a screen uses.
 */
public interface SharePolicy {
    /**
     * True while the share panel is on screen.
     */
    boolean isPopwinddowShowing();
}
