package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Stand-in for BRVAH 3.x's load-more part of an adapter: when the last row is bound while the
 * module is idle, it turns to loading and calls the {@link OnLoadMoreListener} (posted to the
 * list); {@link #loadMoreComplete()} makes it idle again, {@link #loadMoreEnd()} stops it until
 * the next {@link #loadMoreComplete()}.
 */
public class BaseLoadMoreModule {
    private static final int STATUS_COMPLETE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_END = 2;

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener loadMoreListener;
    private int loadMoreStatus = STATUS_COMPLETE;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void loadMoreComplete() {
        loadMoreStatus = STATUS_COMPLETE;
    }

    public void loadMoreEnd() {
        loadMoreStatus = STATUS_END;
    }

    /**
     * Called by the adapter for each bound row.
     */
    public void autoLoadMore(int position) {
        if (loadMoreListener == null || loadMoreStatus != STATUS_COMPLETE
                || position < adapter.getItemCount() - 1) {
            return;
        }
        loadMoreStatus = STATUS_LOADING;
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        if (recyclerView != null) {
            recyclerView.post(() -> {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            });
        } else {
            loadMoreListener.onLoadMore();
        }
    }
}
