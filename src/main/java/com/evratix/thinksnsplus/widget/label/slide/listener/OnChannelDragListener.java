package com.evratix.thinksnsplus.widget.label.slide.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told of channel moves in the channel grid (adapter positions) and asked to start dragging a
 * channel.
 */
public interface OnChannelDragListener extends OnChannelListener {
    void onStarDrag(RecyclerView.ViewHolder holder);
}
