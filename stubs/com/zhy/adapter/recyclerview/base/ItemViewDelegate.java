package com.zhy.adapter.recyclerview.base;

/**
 * Stand-in for zhy base-rvadapter's row type of a {@code MultiItemTypeAdapter} (the app's build,
 * whose bind also gets the previous item and the item count): its layout, which items it takes,
 * and how it binds one.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /**
     * Binds {@code t} at {@code position}; {@code lastT} is the item before it (null for the
     * first), {@code itemCounts} the adapter's item count.
     */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);
}
