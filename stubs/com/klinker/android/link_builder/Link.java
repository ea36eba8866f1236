package com.klinker.android.link_builder;

/**
 * Stand-in for the app's build of link_builder's link: the text to turn into a link, how it looks
 * (colour, colour and alpha while pressed, underline), its metadata, and what tap and long press
 * do (each listener gets the tapped text and the metadata).
 */
public class Link {
    private final String text;
    private int textColor;
    private int textColorOfHighlightedLink;
    private float highlightAlpha = .20f;
    private boolean underlined = true;
    private LinkMetadata linkMetadata;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    public Link(String text) {
        this.text = text;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Link setTextColorOfHighlightedLink(int textColorOfHighlightedLink) {
        this.textColorOfHighlightedLink = textColorOfHighlightedLink;
        return this;
    }

    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setLinkMetadata(LinkMetadata linkMetadata) {
        this.linkMetadata = linkMetadata;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Link setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    /** Told of a tap on the link. */
    public interface OnClickListener {
        void onClick(String clickedText, LinkMetadata linkMetadata);
    }

    /** Told of a long press on the link. */
    public interface OnLongClickListener {
        void onLongClick(String clickedText, LinkMetadata linkMetadata);
    }
}
