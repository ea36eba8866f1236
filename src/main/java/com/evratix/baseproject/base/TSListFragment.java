package com.evratix.baseproject.base;

/**
 * Paging settings of the app's lists.
 */
public final class TSListFragment {
    private TSListFragment() {
    }

    public static final Integer DEFAULT_PAGE_SIZE = 15;
}
