/*
 * Builds styled text from an ordered list of Slice objects. Callers add, insert, replace or remove
 * slices, then call render. render joins every slice's text into one SpannableString, layers each
 * slice's spans over its own character range, and sets the result as the view's text. Editing the
 * list changes nothing on screen until render runs, except clearSlices and setAllSliceSize, which
 * update the display themselves. Each constructor overwrites the static Slice.defaultTextSize with
 * this view's text size, so the most recently built view sets it for every slice.
 */
package com.galnoto.android.stv;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galnoto.android.stv.span.RoundedBackgroundSpan;

import java.util.ArrayList;
import java.util.List;

public class SpannableTextView extends AppCompatTextView {


    /**
     * The list order fixes both the order of the text and each slice's span offsets in render. The
     * list is public, so edits made from outside also show up on the next render.
     */
    public List<Slice> slices;

    public Context context;

    public SpannableTextView(Context context) {
        super(context);
        this.context = context;
        init();

    }

    private void init() {
        slices = new ArrayList<>();
        // This is a static field, so each new view resets the default for all Slice instances to
        // its own size in pixels, cut down to an int.
        Slice.defaultTextSize = (int) this.getTextSize();
    }

    public void addSlice(Slice slice) {
        slices.add(slice);
    }

    /**
     * Returns null instead of throwing when i is outside 0 to size-1.
     */
    public Slice getSlice(int i) {
        if (i >= 0 && i < slices.size()) {
            return slices.get(i);
        }
        return null;
    }

    /**
     * Unlike getSlice, an index out of range here throws IndexOutOfBoundsException from the list.
     */
    public void removeSlice(int i) {
        slices.remove(i);
    }

    /**
     * Works in two passes: the first builds the whole string so every span can go on one
     * SpannableString, and the second walks the slices again with a running offset. For example,
     * slices "ab" and "cde" get the ranges [0,2) and [2,5).
     */
    public void render() {

        StringBuilder sb = new StringBuilder();
        for (Slice s : slices) sb.append(s.getText());
        SpannableString spanString = new SpannableString(sb.toString());
        int beg = 0;
        for (Slice s : slices) {
            applySpans(s, spanString, beg, beg + s.getText().length());
            beg += s.getText().length();
        }
        setText(spanString);

    }


    /**
     * Swaps in a new list rather than clearing the old one, so a reference read from slices
     * earlier keeps the old contents.
     */
    public void clearSlices() {
        slices = new ArrayList<>();
        setText("");
    }

    /**
     * Index rules follow ArrayList: insert accepts i equal to size, while setSlice does not.
     */
    public void insertSlice(Slice slice, int i) {
        slices.add(i, slice);
    }

    public void setSlice(int j, Slice slice) {
        slices.set(j, slice);
    }


    public SpannableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    /**
     * Sets spans over [beg, end) for one slice. The flag-driven spans are optional, but style,
     * absolute size, relative size and foreground color are applied every time, using whatever
     * values the slice returns.
     */
    private void applySpans(final Slice s, SpannableString spanString, int beg, int end) {
        if (s.isSubscript())
            spanString.setSpan(new SubscriptSpan(), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (s.isSuperscript())
            spanString.setSpan(new SuperscriptSpan(), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (s.isStrike())
            spanString.setSpan(new StrikethroughSpan(), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (s.isUnderline())
            spanString.setSpan(new UnderlineSpan(), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (s.getOnClickListener() != null) {
            // Replaces the default link look: updateDrawState makes the paint color transparent
            // and underlines only when the slice asks for it.
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Redraws the widget before passing both the click and the slice to the
                    // listener.
                    widget.invalidate();
                    s.getOnClickListener().onClick(widget, s);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.TRANSPARENT);
                    ds.setUnderlineText(s.isUnderline());
                }

            }, beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not deliver taps to a ClickableSpan.
            this.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (s.getImageResource() != 0) {
            // ImageSpan draws the drawable in place of the slice's characters, so the text in that
            // range is not shown.
            spanString.setSpan(new ImageSpan(context, s.getImageResource()), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            new Slice.Builder("").setImageResource(0);

        }
        // The rounded background takes the slice's background color, text color and corner radius.
        if (s.isRoundedBackground())
            spanString.setSpan(new RoundedBackgroundSpan(s.getBackgroundColor(), s.getTextColor(), s.getCornerRadius()), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new StyleSpan(s.getStyle()), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(s.getTextSize()), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new RelativeSizeSpan(s.getRelativeSize()), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(s.getTextColor()), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // -1 means no background color
        if (s.getBackgroundColor() != -1)
            spanString.setSpan(new BackgroundColorSpan(s.getBackgroundColor()), beg, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Overwrites the size of every slice and re-renders at once, unlike the single-slice setters.
     */
    public void setAllSliceSize(int size) {
        for (Slice slice : slices) {
            slice.setTextSize(size);
        }
        render();
    }

    public SpannableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        init();
    }

}
