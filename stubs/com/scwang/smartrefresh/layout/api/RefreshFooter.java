package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's footer: the view shown below the content while it is
 * pulled up or loading more (handed to an {@code OnMultiPurposeListener}).
 */
public interface RefreshFooter {
}
