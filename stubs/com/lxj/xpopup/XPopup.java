/*
 * Builder keeps only the context; the short asConfirm leaves both button texts at their defaults
 * and keeps the cancel button shown.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup's entry point: {@code new XPopup.Builder(context).asConfirm(...).show()}
 * shows a confirm popup.
 */
public class XPopup {

    private XPopup() {
    }

    /** Builds popups for one context. */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel);
        }
    }
}
