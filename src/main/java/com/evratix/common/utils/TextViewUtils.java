package com.evratix.common.utils;

/**
 * Text helpers of the lists.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /**
     * A click on a highlighted part of a text.
     */
    public interface OnSpanTextClickListener {
    }
}
