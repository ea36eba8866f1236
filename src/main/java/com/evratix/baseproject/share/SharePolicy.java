package com.evratix.baseproject.share;

/**
 * The share panel a screen uses.
 */
public interface SharePolicy {
    /**
     * True while the share panel is on screen.
     */
    boolean isPopwinddowShowing();

    /**
     * Opens the share panel; the entry the user picks reaches the listener.
     */
    void showShare(OnShareCallbackListener listener);
}
