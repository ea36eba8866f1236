/*
 * Handles touches in onTouchEvent: this view takes over a press that starts on the drawn text, and
 * a release still on the text calls the listener's onClick. isOnText does the hit test by mapping
 * the touch into the text layout's coordinates and checking that it falls within the horizontal
 * extent of the line under it. A press that starts off the text goes to the normal TextView
 * handling.
 */
package com.evratix.baseproject.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text whose written part is one tap target: a tap that lands on the text (not on the empty
 * space beside it) is reported to the listener. Long text is cut by the view's maxLines and
 * ellipsize settings.
 */
public class SpanTopEllipsize extends AppCompatTextView {
    private OnToucheSpanClickListener mListener;
    /**
     * Set on ACTION_DOWN and cleared on every UP or CANCEL, so a click needs both the press and
     * the release to land on the text.
     */
    private boolean mPressedOnText;

    public SpanTopEllipsize(Context context) {
        super(context);
    }

    public SpanTopEllipsize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTopEllipsize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnToucheSpanClickListener(OnToucheSpanClickListener listener) {
        this.mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressedOnText = isOnText(event);
                // Returning true for a press on the text claims the rest of the gesture, so the
                // moves and the release come back to this method.
                return mPressedOnText || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (mPressedOnText && isOnText(event)) {
                    mPressedOnText = false;
                    if (mListener != null) {
                        mListener.onClick(this);
                    }
                    return true;
                }
                mPressedOnText = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPressedOnText = false;
                break;
            default:
                // Moves during a press on the text are consumed here, so the TextView's own
                // handling never sees them.
                if (mPressedOnText) {
                    return true;
                }
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnText(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || getText().length() == 0) {
            return false;
        }
        // Total padding includes any compound drawables; subtracting it and adding the scroll
        // turns view coordinates into layout coordinates.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        if (y < 0 || y > layout.getHeight()) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        // Only the line's drawn extent counts. If a short last line runs from 0 to 120px, a tap at
        // x 150 on that line is outside the text.
        return x >= layout.getLineLeft(line) && x <= layout.getLineRight(line);
    }

    /**
     * Told when the text is tapped.
     */
    public interface OnToucheSpanClickListener {
        void onClick(View view);
    }
}
