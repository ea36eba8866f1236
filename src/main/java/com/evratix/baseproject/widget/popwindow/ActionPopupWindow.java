/*
 * Built through Builder: the constructor inflates popup_action at full width, wires the three
 * buttons from the builder's texts and listeners, and applies the outside-touch and focus flags.
 * show() first dims the whole activity window to the builder's background alpha, then shows the
 * sheet at the bottom of the decor view. The dismiss listener sets the alpha back to 1, so the
 * dimming ends however the sheet closes. A button tap only runs its listener and leaves the sheet
 * open; callers close it with hide().
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Bottom action sheet with two actions and a bottom (cancel) button.
 */
public class ActionPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private final float mBackgroundAlpha;

    /**
     * What a tap on one of the sheet's buttons does.
     */
    public interface ItemClickListener {
        void onItemClicked();
    }

    /**
     * builder.activity must be set with with() before build(), because it is used here to inflate
     * the layout and later to dim the window.
     */
    private ActionPopupWindow(Builder builder) {
        super(LayoutInflater.from(builder.activity).inflate(R.layout.popup_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.isFocus);
        mActivity = builder.activity;
        mBackgroundAlpha = builder.backgroundAlpha;
        setOutsideTouchable(builder.isOutsideTouch);
        // An empty ColorDrawable is transparent, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable());
        View content = getContentView();
        bind(content.findViewById(R.id.tv_pop_item1), builder.item1Str, builder.item1ClickListener);
        bind(content.findViewById(R.id.tv_pop_item2), builder.item2Str, builder.item2ClickListener);
        bind(content.findViewById(R.id.tv_pop_bottom), builder.bottomStr, builder.bottomClickListener);
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    private static void bind(TextView view, String text, ItemClickListener listener) {
        view.setText(text);
        // A null text hides the button entirely, so a sheet can show fewer than three actions.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        // The tap runs only the listener; with a null listener the button does nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked();
            }
        });
    }

    /**
     * Window alpha runs from 0 (transparent) to 1 (opaque) and applies to the whole activity
     * window behind the sheet. With 0.8, for example, the page is drawn at 80% opacity.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    public void show() {
        setWindowAlpha(mBackgroundAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Texts, listeners and behaviour of the sheet.
     */
    public static final class Builder {
        private Activity activity;
        private String item1Str;
        private String item2Str;
        private String bottomStr;
        private boolean isOutsideTouch;
        /**
         * Passed to the PopupWindow as its focusable flag; it is false unless set.
         */
        private boolean isFocus;
        /**
         * Defaults to 1, so a sheet built without backgroundAlpha leaves the window undimmed.
         */
        private float backgroundAlpha = 1f;
        private ItemClickListener item1ClickListener;
        private ItemClickListener item2ClickListener;
        private ItemClickListener bottomClickListener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder item1Str(String text) {
            this.item1Str = text;
            return this;
        }

        public Builder item2Str(String text) {
            this.item2Str = text;
            return this;
        }

        public Builder bottomStr(String text) {
            this.bottomStr = text;
            return this;
        }

        public Builder isOutsideTouch(boolean outsideTouch) {
            this.isOutsideTouch = outsideTouch;
            return this;
        }

        public Builder isFocus(boolean focus) {
            this.isFocus = focus;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
