/*
 * Checks that slices added, inserted and replaced on a SpannableTextView join into one text in
 * list order, that each slice's color, style, size, strike, background and click spans cover only
 * its own characters, and that size changes, removal and clearing update the shown text.
 */
package com.galnoto.android.stv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.galnoto.android.stv.span.RoundedBackgroundSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpannableTextViewTest {

    @Test
    public void eachSliceStylesOnlyItsOwnRangeOfTheJoinedText() {
        SpannableTextView view = new SpannableTextView(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda record which slice the click listener was handed.
        Slice[] tapped = new Slice[1];
        Slice price = new Slice.Builder("¥12").textColor(Color.RED).style(Typeface.BOLD).textSize(30).build();
        Slice tag = new Slice.Builder("抢").setCornerRadius(4).setOnClickListener((v, slice) -> tapped[0] = slice).build();
        view.addSlice(price);
        view.addSlice(tag);
        // Index 1 puts ¥20 between the two added slices, so the ranges are 0-3, 3-6 and 6-7.
        view.insertSlice(new Slice.Builder("¥20").strike().backgroundColor(Color.YELLOW).build(), 1);
        view.render();

        Spanned text = (Spanned) view.getText();
        assertEquals("¥12¥20抢", text.toString());
        ForegroundColorSpan red = text.getSpans(0, 3, ForegroundColorSpan.class)[0];
        assertEquals(Color.RED + " 0-3 " + Typeface.BOLD + " 30", red.getForegroundColor() + " " + text.getSpanStart(red) + "-"
                + text.getSpanEnd(red) + " " + text.getSpans(0, 3, StyleSpan.class)[0].getStyle() + " "
                + text.getSpans(0, 3, AbsoluteSizeSpan.class)[0].getSize());
        StrikethroughSpan strike = text.getSpans(3, 6, StrikethroughSpan.class)[0];
        // Zero background spans over 0-3 shows the yellow stays on ¥20, and the corner radius
        // gives the tag one rounded background span.
        assertEquals("3-6 0 1", text.getSpanStart(strike) + "-" + text.getSpanEnd(strike) + " "
                + text.getSpans(0, 3, BackgroundColorSpan.class).length + " " + text.getSpans(6, 7, RoundedBackgroundSpan.class).length);
        // The tag's click listener comes with a LinkMovementMethod, which is what passes taps on
        // to the ClickableSpan.
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        text.getSpans(6, 7, ClickableSpan.class)[0].onClick(view);
        assertSame(tag, tapped[0]);

        // No render() follows, so setAllSliceSize must rebuild the text itself.
        view.setAllSliceSize(20);
        assertEquals(20, ((Spanned) view.getText()).getSpans(6, 7, AbsoluteSizeSpan.class)[0].getSize());
        // Removing index 0 leaves [¥20, 抢], and setSlice(0, price) then swaps ¥20 for ¥12, giving
        // ¥12抢 and two slices, so index 2 yields null rather than throwing.
        view.removeSlice(0);
        view.setSlice(0, price);
        view.render();
        assertEquals("¥12抢", view.getText().toString());
        assertNull(view.getSlice(2));
        view.clearSlices();
        assertEquals("", view.getText().toString());
    }
}
