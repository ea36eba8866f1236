package com.evratix.baseproject.widget.recycleview;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The staggered grid layout of the app's lists.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
