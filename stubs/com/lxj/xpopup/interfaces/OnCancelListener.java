package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's listener of a confirm popup's cancel button.
 */
public interface OnCancelListener {
    void onCancel();
}
