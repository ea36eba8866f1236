package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's states of a pull-to-refresh layout (the ones this layout
 * goes through).
 */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh,
    ReleaseToLoad, RefreshReleased, LoadReleased, Refreshing, Loading, RefreshFinish, LoadFinish
}
