package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behaviour of the home page with pull-to-refresh: when the bar is fully open and the
 * content is pulled further down by touch, the page below moves down with the pull and fades its
 * bar; letting go past the refresh distance starts a refresh (the listener's doRefresh), which
 * lasts until {@link #stopRefreshing()}; a shorter pull springs back.
 */
public class MainBehavior extends AppBarLayout.Behavior {
    private static final float REFRESH_DISTANCE_DP = 64;
    private static final float MAX_PULL_DP = 120;

    private onRefreshChangeListener mListener;
    private AppBarLayout mChild;
    private int mPulled;
    private boolean mRefreshing;

    public MainBehavior() {
    }

    public MainBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        this.mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Takes every vertical scroll of the content, so a pull at the top reaches the refresh even
     * when the bar itself has nothing to scroll.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild,
                                       @NonNull View target, int nestedScrollAxes, int type) {
        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        return started || (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        mChild = child;
        // what the content and the bar could not take while pulling down at the top
        if (type == ViewCompat.TYPE_TOUCH && dyUnconsumed < 0 && !mRefreshing && getTopAndBottomOffset() == 0) {
            int max = dp(child, MAX_PULL_DP);
            mPulled = Math.min(max, mPulled - dyUnconsumed / 2);
            consumed[1] += dyUnconsumed;
            showPull(child);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // pushing back up first takes back the pull
        if (dy > 0 && mPulled > 0 && !mRefreshing) {
            int used = Math.min(dy, mPulled);
            mPulled -= used;
            consumed[1] += used;
            showPull(child);
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        if (type != ViewCompat.TYPE_TOUCH || mPulled == 0 || mRefreshing) {
            return;
        }
        mChild = child;
        if (mPulled >= dp(child, REFRESH_DISTANCE_DP)) {
            mRefreshing = true;
            mPulled = dp(child, REFRESH_DISTANCE_DP);
            showPull(child);
            if (mListener != null) {
                mListener.doRefresh();
            }
        } else {
            mPulled = 0;
            showPull(child);
        }
    }

    /**
     * Ends a refresh: the page moves back up and the listener hears stopRefresh.
     */
    public void stopRefreshing() {
        boolean wasRefreshing = mRefreshing;
        mRefreshing = false;
        mPulled = 0;
        if (mChild != null) {
            showPull(mChild);
        }
        if (wasRefreshing && mListener != null) {
            mListener.stopRefresh();
        }
    }

    private void showPull(AppBarLayout child) {
        child.setTranslationY(mPulled);
        float alpha = 1f - Math.min(1f, mPulled / (float) dp(child, REFRESH_DISTANCE_DP));
        if (mListener != null) {
            mListener.alphaChange(alpha, mPulled, mPulled, alpha < 0.5f ? 0 : 1);
        }
    }

    private static int dp(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Told of the pull-to-refresh: a refresh starts, ends, and how far the bar is pulled.
     */
    public interface onRefreshChangeListener {
        void doRefresh();

        void stopRefresh();

        /**
         * @param alpha                  1 with no pull, down to 0 at the refresh distance
         * @param transYTopBar           how far the top bar moved down
         * @param transYToolbarContainer how far the toolbar container moved down
         * @param light                  1 while the bar is mostly visible, else 0
         */
        void alphaChange(float alpha, int transYTopBar, int transYToolbarContainer, int light);
    }
}
