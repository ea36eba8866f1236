/*
 * Collects the pattern, the separator pair and the two colours through chained calls. format()
 * then walks the pattern once and builds the coloured text. The separator defaults to "{}".
 */
package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts between the separator pair (e.g. "<" and ">") in the
 * inner colour, the rest in the outer colour; the separators are dropped.
 */
public class ColorPhrase {
    private final CharSequence pattern;
    private String separator = "{}";
    private int innerColor;
    private int outerColor;

    private ColorPhrase(CharSequence pattern) {
        this.pattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    public ColorPhrase withSeparator(String separator) {
        this.separator = separator;
        return this;
    }

    public ColorPhrase innerColor(int color) {
        this.innerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        this.outerColor = color;
        return this;
    }

    public CharSequence format() {
        // The separator needs at least two characters; a shorter one makes charAt(1) throw.
        char open = separator.charAt(0);
        char close = separator.charAt(1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int start = 0;
        // The loop runs one step past the end, so the last segment is also appended and coloured.
        for (int i = 0; i <= pattern.length(); i++) {
            boolean end = i == pattern.length();
            char c = end ? 0 : pattern.charAt(i);
            if (end || c == open || c == close) {
                int from = builder.length();
                // With separator "<>", "a<b>c" becomes "abc", with a and c in the outer colour and
                // b in the inner one.
                builder.append(pattern, start, i);
                builder.setSpan(new ForegroundColorSpan(inner ? innerColor : outerColor), from, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // An open character switches to the inner colour and a close character switches
                // back to the outer one. Nesting is not counted, and text after an unclosed open
                // stays in the inner colour to the end.
                if (!end) {
                    inner = c == open;
                }
                start = i + 1;
            }
        }
        return builder;
    }
}
