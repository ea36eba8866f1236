package com.chad.library.adapter.base.module;

/**
 * Stand-in for BRVAH 3.x's marker: an adapter implementing it gets a {@link BaseLoadMoreModule}
 * ({@code getLoadMoreModule()}).
 */
public interface LoadMoreModule {
}
