package com.chad.library.adapter.base.listener;

/**
 * Stand-in for BRVAH 3.x's load-more listener: called when the list has been shown to its end
 * and the next page is wanted.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
