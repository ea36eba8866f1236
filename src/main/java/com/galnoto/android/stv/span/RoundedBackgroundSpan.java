/*
 * Replaces its range of text with the same characters drawn over a rounded rectangle. getSize
 * reserves the text width plus one corner radius of room on each side, and draw fills that width
 * from the line's top to its bottom.
 */
package com.galnoto.android.stv.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text on a rounded rectangle of the background colour, in the text colour.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int mBackgroundColor;
    private final int mTextColor;
    private final float mCornerRadius;

    public RoundedBackgroundSpan(int backgroundColor, int textColor, float cornerRadius) {
        this.mBackgroundColor = backgroundColor;
        this.mTextColor = textColor;
        this.mCornerRadius = cornerRadius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text 50.4 px wide with radius 6 gives 62.4, reserved as 62. fm is left unchanged, so
        // line height still follows the font.
        return Math.round(paint.measureText(text, start, end) + 2 * mCornerRadius);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end) + 2 * mCornerRadius;
        int color = paint.getColor();
        paint.setColor(mBackgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), mCornerRadius, mCornerRadius, paint);
        paint.setColor(mTextColor);
        // The text is drawn on the line's baseline, inset by the radius so it sits inside the
        // rounded ends.
        canvas.drawText(text, start, end, x + mCornerRadius, y, paint);
        // The paint is passed in by the caller, so its colour is set back after drawing.
        paint.setColor(color);
    }
}
