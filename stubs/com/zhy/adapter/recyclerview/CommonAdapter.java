package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Stand-in for zhy base-rvadapter's (AndroidX build) one-layout adapter: every item is bound
 * through {@link #convert(ViewHolder, Object, int)} in a row made from {@code layoutId}.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public Context getContext() {
        return mContext;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
