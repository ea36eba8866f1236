/*
 * The strip is a horizontal RecyclerView whose adapter stores the marked position. selectTab is
 * the one place that moves the mark, rebinds the tabs, scrolls and redraws. It is called from the
 * pager's page-change listener, from the pager adapter's data observer, from setCurrentItem and at
 * setup. setUpWithAdapter must run before the strip does anything: it detaches the listener and
 * observer from the previous pager and adapter and attaches them to the new ones. The line under
 * the marked tab is drawn in dispatchDraw, over the children, and only while that tab's view is
 * laid out.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;

/**
 * A horizontal strip of tabs for a ViewPager: one tab per page (titled by the pager adapter's
 * page titles unless an own adapter is given), the current page's tab marked by a line under it
 * and scrolled into view. A tap on a tab shows its page; the strip follows the pager's changes
 * of page and of page list.
 */
public class RecyclerTabLayout extends RecyclerView {
    protected final Paint mIndicatorPaint = new Paint();
    protected int mIndicatorHeight;
    protected ViewPager mViewPager;
    protected Adapter<?> mAdapter;
    /**
     * The pager adapter the observer was registered on. It is kept so that this same adapter can
     * be unregistered even if the pager's adapter changes later.
     */
    protected PagerAdapter mObservedPagerAdapter;

    /**
     * Only finished selections are followed, so the line jumps between tabs instead of sliding
     * with the scroll offset.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    private final DataSetObserver mPagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            // Reselects the pager's current item, since a change to the page list may have moved
            // it. mViewPager is set here because the observer is only registered after it.
            selectTab(mViewPager.getCurrentItem());
        }
    };

    public RecyclerTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Clears the will-not-draw flag so that the view's own draw pass runs.
        setWillNotDraw(false);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, the notifyDataSetChanged on each selection swaps tab colours at
        // once, without change animations.
        setItemAnimator(null);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // The indicator line is 2dp tall in pixels, e.g. 6 at density 3.
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    /**
     * Builds one tab per page of the pager, titled by its page title.
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        setUpWithAdapter(new DefaultAdapter(viewPager));
    }

    /**
     * Shows the given adapter's tabs for its pager.
     */
    public void setUpWithAdapter(Adapter<?> adapter) {
        // Unhooks the previous pager and pager adapter first, so a strip set up twice does not get
        // events from both.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mObservedPagerAdapter != null) {
            mObservedPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        }
        mAdapter = adapter;
        // The pager comes from the adapter and must not be null. A pager without an adapter is
        // accepted; it then simply has no observer.
        mViewPager = adapter.getViewPager();
        mObservedPagerAdapter = mViewPager.getAdapter();
        if (mObservedPagerAdapter != null) {
            mObservedPagerAdapter.registerDataSetObserver(mPagerObserver);
        }
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        setAdapter(adapter);
        // Marks the current page at once, since no page-change event fires for a page that is
        // already shown.
        selectTab(mViewPager.getCurrentItem());
    }

    /**
     * Shows the page at position and marks its tab.
     */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position, smoothScroll);
            // Reads the item back instead of using position, because the pager clamps out-of-range
            // positions.
            selectTab(mViewPager.getCurrentItem());
        }
    }

    protected void selectTab(int position) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setCurrentIndicatorPosition(position);
        // Rebinds every tab so that both the old and the new marked tab change colour.
        mAdapter.notifyDataSetChanged();
        // The mark is stored even for positions outside the tab list, e.g. -1, but scrolling
        // happens only for valid ones.
        if (position >= 0 && position < mAdapter.getItemCount()) {
            scrollToPosition(position);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAdapter == null || getLayoutManager() == null) {
            return;
        }
        // If the marked tab is scrolled off or not laid out yet, findViewByPosition returns null
        // and no line is drawn until a later pass.
        View tab = getLayoutManager().findViewByPosition(mAdapter.getCurrentIndicatorPosition());
        if (tab != null) {
            // The line spans the tab's width along the strip's bottom edge, mIndicatorHeight
            // pixels tall; it is drawn after the children so it lies on top.
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    /**
     * The tabs of a pager: knows the pager and which tab is marked.
     */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        /**
         * Only stored here; subclasses read it while binding, and the strip reads it to place the
         * line.
         */
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }

    /**
     * Text tabs titled by the pager adapter's page titles; the marked one in the accent colour.
     */
    public static class DefaultAdapter extends Adapter<DefaultAdapter.ViewHolder> {

        public DefaultAdapter(ViewPager viewPager) {
            super(viewPager);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The tab's width follows its title and its height fills the strip.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView title = (TextView) holder.itemView;
            // Binding happens only when getItemCount found a pager adapter, so the adapter is
            // present whenever there is a tab to bind.
            title.setText(getViewPager().getAdapter().getPageTitle(position));
            boolean selected = position == getCurrentIndicatorPosition();
            title.setSelected(selected);
            // The marked tab takes the primary colour and the others the content colour; selected
            // state is set as well, for any state-based drawables.
            title.setTextColor(ContextCompat.getColor(title.getContext(), selected ? R.color.colorPrimary : R.color.important_for_content));
        }

        @Override
        public int getItemCount() {
            PagerAdapter pagerAdapter = getViewPager().getAdapter();
            // The count is read from the pager adapter each time instead of being copied, so a
            // pager without an adapter has no tabs.
            return pagerAdapter == null ? 0 : pagerAdapter.getCount();
        }

        /**
         * A tab: a tap shows its page.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(v -> {
                    // The position is read at tap time, so inserts and removals since binding are
                    // accounted for. NO_POSITION, during a pending change, is ignored. The
                    // resulting page change reaches selectTab through the page-change listener.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        getViewPager().setCurrentItem(position, true);
                    }
                });
            }
        }
    }
}
