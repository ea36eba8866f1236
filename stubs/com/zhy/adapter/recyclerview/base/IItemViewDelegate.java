package com.zhy.adapter.recyclerview.base;

import java.util.List;

/**
 * Stand-in for the app's zhy base-rvadapter build: a row type that also takes the payloads of a
 * partial rebind ({@code notifyItemChanged(position, payload)}); empty payloads mean a full bind.
 */
public interface IItemViewDelegate<T> extends ItemViewDelegate<T> {

    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts, List<Object> payloads);
}
