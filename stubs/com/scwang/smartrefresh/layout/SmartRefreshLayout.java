package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (used in layouts as
 * {@code com.scwang.smartrefresh.layout.SmartRefreshLayout}), a pull-to-refresh layout around one
 * content view. Pulling the content down past the header height (100dp) and letting go starts a
 * refresh; pulling it up past the footer height (60dp), or scrolling the content to its end,
 * starts a load-more. The layout then stays open and calls the listeners until
 * {@link #finishRefresh()} / {@link #finishLoadMore()}, and closes again. Refresh is on by
 * default; load-more turns on with its listener unless {@link #setEnableLoadMore} was called.
 * With no listener a started refresh or load-more closes by itself after a while. The header and
 * footer are a line of state text. (The served 2.x kernel is built against the old support
 * library, which is not on the class path, so this layout does its own work.)
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 250;
    private static final int NO_LISTENER_REFRESH_DELAY = 3000;
    private static final int NO_LISTENER_LOAD_MORE_DELAY = 2000;

    private final TextHeader header;
    private final TextFooter footer;
    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean contentCouldScrollDown;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = () -> onContentScrolled(false);
    private final RecyclerView.OnScrollListener listScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            onContentScrolled(dy > 0);
        }
    };
    private RecyclerView watchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = dp(100);
        footerHeight = dp(60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextHeader(context);
        footer = new TextFooter(context);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        moveSpinner(0, false);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /**
     * Opens the header and starts a refresh, as if pulled; false (and nothing happens) when
     * refresh is off or the layout is busy.
     */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        startRefreshing();
        return true;
    }

    /**
     * Ends a refresh: the header closes. Does nothing when no refresh is going on.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) {
            setState(RefreshState.RefreshFinish);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, true);
            }
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    /**
     * Ends a load-more: the footer closes. Does nothing when no load-more is going on.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading || state == RefreshState.LoadReleased) {
            setState(RefreshState.LoadFinish);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(footer, true);
            }
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * A list in the content is also watched directly: its scrolls are reported at once, while
     * the window reports scrolls only when it draws.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getContentView();
        if (content == null) {
            return;
        }
        if (watchedList == null) {
            watchedList = findList(content);
            if (watchedList != null) {
                watchedList.addOnScrollListener(listScrollListener);
            }
        }
        View target = findScrollingView(content);
        contentCouldScrollDown = target != null && target.canScrollVertically(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        if (watchedList != null) {
            watchedList.removeOnScrollListener(listScrollListener);
            watchedList = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            // Rows that take no touches leave the gesture to this layout, which then watches it.
            return trackDrag(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN
                    || super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                drag(event.getY() - dragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    /**
     * Watches a gesture until it is a vertical move beyond the touch slop that the content can no
     * longer follow (down at its top with refresh on, up at its end with load-more on); from then
     * on the layout is dragged.
     */
    private boolean trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || state != RefreshState.None) {
                    break;
                }
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                View content = getContentView();
                if (content == null || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
                    break;
                }
                float x = downX - content.getLeft();
                float y = downY - content.getTop();
                if (dy > 0 ? enableRefresh && !canScroll(content, -1, x, y)
                        : enableLoadMore && !canScroll(content, 1, x, y)) {
                    dragging = true;
                    dragStartY = downY + (dy > 0 ? touchSlop : -touchSlop);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    /** Follows the finger: the content moves by half the distance, up to 2.5 header heights. */
    private void drag(float distance) {
        int offset = (int) (distance * DRAG_RATE);
        if (offset >= 0) {
            offset = Math.min(offset, (int) (headerHeight * MAX_DRAG_RATE));
            if (!enableRefresh) {
                offset = 0;
            }
            setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            offset = Math.max(offset, (int) (-footerHeight * MAX_DRAG_RATE));
            if (!enableLoadMore) {
                offset = 0;
            }
            setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveSpinner(offset, true);
    }

    /** Let go: past the header (footer) height starts a refresh (load-more), else it closes. */
    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderReleased(header, headerHeight, maxDragHeight(headerHeight));
            }
            startRefreshing();
        } else if (state == RefreshState.ReleaseToLoad) {
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterReleased(footer, footerHeight, maxDragHeight(footerHeight));
            }
            startLoading();
        } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
            setState(state == RefreshState.PullDownToRefresh ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    private void startRefreshing() {
        setState(RefreshState.RefreshReleased);
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderStartAnimator(header, headerHeight, maxDragHeight(headerHeight));
        }
        animateSpinner(headerHeight, null);
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (multiPurposeListener == null) {
            postDelayed(this::finishRefresh, NO_LISTENER_REFRESH_DELAY);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoading() {
        setState(RefreshState.LoadReleased);
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterStartAnimator(footer, footerHeight, maxDragHeight(footerHeight));
        }
        animateSpinner(-footerHeight, null);
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else if (multiPurposeListener == null) {
            postDelayed(this::finishLoadMore, NO_LISTENER_LOAD_MORE_DELAY);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    /**
     * Scrolling the content to its end starts a load-more, when load-more is on: the content could
     * still scroll down before (or has just scrolled down), now it cannot, and it is not at its
     * top (so a list that merely got shorter does not count).
     */
    private void onContentScrolled(boolean scrolledDown) {
        View content = getContentView();
        View target = content == null ? null : findScrollingView(content);
        boolean canScrollDown = target != null && target.canScrollVertically(1);
        if ((contentCouldScrollDown || scrolledDown) && !canScrollDown && target != null && target.canScrollVertically(-1)
                && state == RefreshState.None && enableLoadMore) {
            startLoading();
        }
        contentCouldScrollDown = canScrollDown;
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        header.onStateChanged(newState);
        footer.onStateChanged(newState);
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    /** Puts the content {@code offset} pixels down (up when negative), the header or footer beside it. */
    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - headerHeight);
        footer.setTranslationY(footerHeight + offset);
        if (multiPurposeListener != null) {
            if (offset >= 0) {
                multiPurposeListener.onHeaderMoving(header, isDragging, offset / (float) headerHeight, offset,
                        headerHeight, maxDragHeight(headerHeight));
            }
            if (offset <= 0) {
                multiPurposeListener.onFooterMoving(footer, isDragging, -offset / (float) footerHeight, -offset,
                        footerHeight, maxDragHeight(footerHeight));
            }
        }
    }

    private void animateSpinner(int target, Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    private int maxDragHeight(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    /** The first child that is not the header or footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Lists, scroll views and web pages: the views a user scrolls. */
    private static boolean isScrollable(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView;
    }

    /**
     * Whether {@code view}, or a scrollable view inside it under the point ({@code x}, {@code y}
     * in its own coordinates), can still scroll up ({@code direction} -1) or down (1).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (isScrollable(view) && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** {@code view} or the first scrollable view inside it that can scroll either way; null for none. */
    private static View findScrollingView(View view) {
        if (isScrollable(view) && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** {@code view} or the first {@link RecyclerView} inside it; null for none. */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /** A line of grey text in the middle of the header or footer, changing with the state. */
    private abstract static class StateText extends FrameLayout {
        final TextView text;

        StateText(Context context) {
            super(context);
            text = new TextView(context);
            text.setTextColor(Color.GRAY);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        abstract void onStateChanged(RefreshState state);
    }

    /** The header: says what pulling down does now. */
    private static class TextHeader extends StateText implements RefreshHeader {
        TextHeader(Context context) {
            super(context);
            text.setText("下拉刷新");
        }

        @Override
        void onStateChanged(RefreshState state) {
            switch (state) {
                case None:
                case PullDownToRefresh:
                    text.setText("下拉刷新");
                    break;
                case ReleaseToRefresh:
                    text.setText("释放立即刷新");
                    break;
                case RefreshReleased:
                case Refreshing:
                    text.setText("正在刷新...");
                    break;
                case RefreshFinish:
                    text.setText("刷新完成");
                    break;
                default:
                    break;
            }
        }
    }

    /** The footer: says what pulling up does now. */
    private static class TextFooter extends StateText implements RefreshFooter {
        TextFooter(Context context) {
            super(context);
            text.setText("上拉加载更多");
        }

        @Override
        void onStateChanged(RefreshState state) {
            switch (state) {
                case None:
                case PullUpToLoad:
                    text.setText("上拉加载更多");
                    break;
                case ReleaseToLoad:
                    text.setText("释放立即加载");
                    break;
                case LoadReleased:
                case Loading:
                    text.setText("正在加载...");
                    break;
                case LoadFinish:
                    text.setText("加载完成");
                    break;
                default:
                    break;
            }
        }
    }
}
