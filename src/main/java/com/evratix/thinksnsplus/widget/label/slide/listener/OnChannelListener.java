package com.evratix.thinksnsplus.widget.label.slide.listener;

/**
 * Told of channel moves: a reorder among "my" channels and moves between "my" and the other
 * channels (positions in the respective group).
 */
public interface OnChannelListener {
    void onItemMove(int starPos, int endPos);

    void onMoveToMyChannel(int starPos, int endPos);

    void onMoveToOtherChannel(int starPos, int endPos);
}
