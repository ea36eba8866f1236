package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Shown instead of a list or page that has nothing to show: a picture and a line of text telling
 * why (nothing there, or the load failed).
 */
public class EmptyView extends FrameLayout {
    public static final int STATE_NODATA = 0;
    public static final int STATE_NETWORK_ERROR = 1;

    private final View mImageContainer;
    private final TextView mTvError;
    private boolean mNeedClickLoadState = true;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        mImageContainer = findViewById(R.id.iv_empty_image);
        mTvError = findViewById(R.id.tv_empty_error);
        setErrorType(STATE_NODATA);
    }

    public void setErrorType(int type) {
        mTvError.setText(type == STATE_NETWORK_ERROR ? R.string.err_net_not_work : R.string.no_data);
    }

    /**
     * Whether the view tells that a tap reloads.
     */
    public void setNeedClickLoadState(boolean needClickLoadState) {
        mNeedClickLoadState = needClickLoadState;
    }

    public boolean isNeedClickLoadState() {
        return mNeedClickLoadState;
    }

    public void hideImageContainer() {
        mImageContainer.setVisibility(GONE);
    }

    public TextView getTvError() {
        return mTvError;
    }
}
