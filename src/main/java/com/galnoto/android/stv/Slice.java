/*
 * Holds the formatting of one run of text as plain values. A Builder gathers size, relative size,
 * style, colours, decorations, an image, a rounded background and a click listener, and build
 * copies them into a Slice whose getters expose them. Only the text size can change after that,
 * through setTextSize.
 */
package com.galnoto.android.stv;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

/**
 * One piece of a {@link SpannableTextView}'s text with its look: size (absolute and relative),
 * style, colours, decorations, an image in its place, a rounded background and a tap listener.
 * Built with {@link Builder}.
 */
public class Slice {
    /**
     * Text size of slices that set none: the size of the last SpannableTextView made.
     */
    public static int defaultTextSize = 42;

    private final String text;
    /**
     * The only field that is not final, so the size can still be replaced after build.
     */
    private int textSize;
    private final float relativeSize;
    private final int style;
    private final int textColor;
    private final int backgroundColor;
    private final boolean subscript;
    private final boolean superscript;
    private final boolean strike;
    private final boolean underline;
    private final boolean roundedBackground;
    private final int cornerRadius;
    private final int imageResource;
    private final OnClickListener onClickListener;

    /**
     * Copies each builder field once, so later builder calls do not reach this slice and one
     * builder can build several slices. The listener object itself is shared, not copied.
     */
    private Slice(Builder builder) {
        text = builder.text;
        textSize = builder.textSize;
        relativeSize = builder.relativeSize;
        style = builder.style;
        textColor = builder.textColor;
        backgroundColor = builder.backgroundColor;
        subscript = builder.subscript;
        superscript = builder.superscript;
        strike = builder.strike;
        underline = builder.underline;
        roundedBackground = builder.roundedBackground;
        cornerRadius = builder.cornerRadius;
        imageResource = builder.imageResource;
        onClickListener = builder.onClickListener;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Replaces whatever size the builder gave, including a default taken from defaultTextSize.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public float getRelativeSize() {
        return relativeSize;
    }

    public int getStyle() {
        return style;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * -1 for no background colour.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isSubscript() {
        return subscript;
    }

    public boolean isSuperscript() {
        return superscript;
    }

    public boolean isStrike() {
        return strike;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isRoundedBackground() {
        return roundedBackground;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * 0 for no image.
     */
    public int getImageResource() {
        return imageResource;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Told when the slice is tapped.
     */
    public interface OnClickListener {
        void onClick(View view, Slice slice);
    }

    /**
     * Builds a slice of the given text; unset parts take the defaults (default text size, normal
     * style, black, no background, no decoration).
     */
    public static class Builder {
        private final String text;
        /**
         * This is read when the Builder is created, not at build, so a change to defaultTextSize
         * after new Builder(...) does not reach that builder; textSize(...) overrides it either
         * way.
         */
        private int textSize = defaultTextSize;
        private float relativeSize = 1f;
        private int style = Typeface.NORMAL;
        private int textColor = Color.BLACK;
        /**
         * -1 means no background colour; opaque white (Color.WHITE) is also -1 as an int, so a
         * white background cannot be told apart from none.
         */
        private int backgroundColor = -1;
        private boolean subscript;
        private boolean superscript;
        private boolean strike;
        private boolean underline;
        private boolean roundedBackground;
        private int cornerRadius;
        private int imageResource;
        private OnClickListener onClickListener;

        public Builder(String text) {
            this.text = text;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textSizeRelative(float relativeSize) {
            this.relativeSize = relativeSize;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * This and the other decoration setters only switch their flag on; nothing turns it off
         * again, and subscript and superscript can both end up set.
         */
        public Builder subscript() {
            this.subscript = true;
            return this;
        }

        public Builder superscript() {
            this.superscript = true;
            return this;
        }

        public Builder strike() {
            this.strike = true;
            return this;
        }

        public Builder underline() {
            this.underline = true;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            // Any call marks the slice as having a rounded background, even setCornerRadius(0),
            // which keeps the rounded background with a radius of 0.
            this.roundedBackground = true;
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setImageResource(int imageResource) {
            this.imageResource = imageResource;
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Each call makes a new Slice from the builder's current values.
         */
        public Slice build() {
            return new Slice(this);
        }
    }
}
