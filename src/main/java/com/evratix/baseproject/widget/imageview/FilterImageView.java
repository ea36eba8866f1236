/*
 * Draws the picture as a normal AppCompatImageView and then, on top of it, a rounded translucent
 * label reading GIF, anchored to the view's bottom-right corner. The label appears only while
 * setIshowGifTag(true) is in effect. The setter invalidates the view, so a change shows on the
 * next draw.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of feed pictures and banners; when told the picture is a GIF it marks it with a
 * small "GIF" tag in its bottom-right corner.
 */
public class FilterImageView extends AppCompatImageView {
    private boolean ishowGifTag;
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tagRect = new RectF();

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 0x99 makes the label about 60% opaque black, so the picture shows through
        // it.
        tagPaint.setColor(0x99000000);
        textPaint.setColor(Color.WHITE);
        // 10sp is converted to pixels with the display's scaled density, so the label follows the
        // user's font size setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setIshowGifTag(boolean ishowGifTag) {
        this.ishowGifTag = ishowGifTag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!ishowGifTag) {
            return;
        }
        String tag = "GIF";
        // Every label size follows the text size. With 30px text the padding is 10px, the label is
        // the text width plus 20px wide, and it is the font height plus 10px tall.
        float padding = textPaint.getTextSize() / 3;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float tagWidth = textPaint.measureText(tag) + 2 * padding;
        float tagHeight = metrics.descent - metrics.ascent + padding;
        tagRect.set(getWidth() - tagWidth, getHeight() - tagHeight, getWidth(), getHeight());
        canvas.drawRoundRect(tagRect, padding, padding, tagPaint);
        // The ascent is negative, so top + padding/2 - ascent places the baseline where the glyph
        // tops sit padding/2 below the label's top edge.
        canvas.drawText(tag, tagRect.left + padding, tagRect.top + padding / 2 - metrics.ascent, textPaint);
    }
}
