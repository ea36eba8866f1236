package com.evratix.baseproject.base;

/**
 * Payloads of the partial row refreshes of the lists.
 */
public interface IITSListView {
    String REFRESH_LIKE = "refresh_like";
    String REFRESH_CIRCLE_FOLLOW = "refresh_circle_follow";
}
