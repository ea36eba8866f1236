package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's header: the view shown above the content while it is
 * pulled down or refreshing (handed to an {@code OnMultiPurposeListener}).
 */
public interface RefreshHeader {
}
