/*
 * Builds a popup that fills the bottom of the screen with a single grid list. The Builder collects
 * the settings, build passes them to the private constructor, which sets up the list and the
 * window once, and show places the window. The settings are read only at build, so changing the
 * builder afterwards leaves a built popup as it is.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

/**
 * A popup at the bottom of the screen showing an adapter's items in a grid (e.g. the
 * certification types). Built with {@link #builder()}.
 */
public class RecyclerViewPopForCertify extends android.widget.PopupWindow {
    private final Activity mActivity;

    /**
     * with() must have been called before build: the activity is the context for both the window
     * and the list, and is kept for show.
     */
    private RecyclerViewPopForCertify(Builder builder) {
        super(builder.activity);
        mActivity = builder.activity;
        RecyclerView recyclerView = new RecyclerView(builder.activity);
        recyclerView.setBackgroundResource(R.color.white);
        int padding = builder.itemSpacing;
        recyclerView.setPadding(padding, padding, padding, padding);
        // A span count of zero or less falls back to one column, so asGrid(0) still gives a
        // working single-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(builder.activity, Math.max(1, builder.spanCount)));
        final int spacing = builder.itemSpacing;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets half the spacing on every side, so two neighbours end up a full
                // spacing apart, while the padding adds to the outer half; with spacing 20, items
                // are 20 apart and 30 from the list's edge. An odd spacing loses a pixel: 15 gives
                // 7 per side and 14 between items.
                outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
            }
        });
        recyclerView.setAdapter(builder.adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(builder.focus);
        setOutsideTouchable(builder.outsideTouch);
        // A fully transparent window background, so only the list's white shows.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shows the popup at the bottom of the activity's window.
     */
    public void show() {
        // Nothing is shown once the activity is finishing, because its window may already be going
        // away.
        if (mActivity.isFinishing()) {
            return;
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The popup's settings: the activity, the adapter, the number of columns, the spacing, whether
     * it takes focus and whether a touch outside closes it.
     */
    public static class Builder {
        private Activity activity;
        private CommonAdapter adapter;
        /**
         * One column unless asGrid is called; focus and outside touch stay false unless they are
         * set.
         */
        private int spanCount = 1;
        private int itemSpacing;
        private boolean focus;
        private boolean outsideTouch;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder adapter(CommonAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder asGrid(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder itemSpacing(int itemSpacing) {
            this.itemSpacing = itemSpacing;
            return this;
        }

        public Builder iFocus(boolean focus) {
            this.focus = focus;
            return this;
        }

        public Builder isOutsideTouch(boolean outsideTouch) {
            this.outsideTouch = outsideTouch;
            return this;
        }

        public RecyclerViewPopForCertify build() {
            return new RecyclerViewPopForCertify(this);
        }
    }
}
