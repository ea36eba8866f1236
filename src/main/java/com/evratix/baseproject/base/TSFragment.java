/*
 * Builds each screen from one shared frame layout: onCreateView fills the toolbar and the
 * status-bar placeholder from the overridable flags, inflates the subclass's body layout into the
 * body slot, then binds ButterKnife; onViewCreated then runs initView and, unless autoLoadInitData
 * says no, initData. The event bus is registered in onCreate and unregistered in onDestroy, both
 * gated by useEventBus(), so that method must answer the same both times. onDestroyView emits on
 * mViewDestroyed to end streams composed with bindToLifecycle, closes the loading dialog and
 * unbinds ButterKnife. The dialog and toast helpers all go through mActivity, which is set in
 * onAttach.
 */
package com.evratix.baseproject.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the app's screens: a status-bar placeholder and a toolbar above the body layout, a
 * centre loading view over it, the ButterKnife binding, the event-bus registration and the
 * presenter given by the view's contract. Subclasses choose the parts through the overridable
 * flags.
 */
public abstract class TSFragment<P extends IBasePresenter> extends BaseFragment implements IBaseView<P> {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Null until setPresenter is called.
     */
    public P mPresenter;
    /**
     * Set in onAttach; the toast, dialog, colour and navigation helpers use it, so they need the
     * fragment to be attached first.
     */
    public Activity mActivity;

    protected View mStatusPlaceholderView;
    protected View mToolbarContainer;
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    protected TextView mToolbarRightLeft;
    protected View mCenterLoadingView;

    /**
     * Kept from onCreateView so onDestroyView can unbind; it is nulled there so a second
     * onDestroyView does not unbind twice.
     */
    private Unbinder mUnbinder;
    /**
     * At most one dialog is held: showLoadingDialog dismisses the previous one before storing the
     * new one.
     */
    private Dialog mLoadingDialog;
    /**
     * Emits once per onDestroyView. A PublishSubject does not replay, so a stream bound after that
     * emission is not ended by it.
     */
    private final PublishSubject<Object> mViewDestroyed = PublishSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken here, before onCreate, so the helpers can use it from the fragment's first
        // callbacks onward.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must pair with the unregister in onDestroy, which checks the same flag.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_ts, container, false);
        mStatusPlaceholderView = root.findViewById(R.id.v_status_placeholder);
        mToolbarContainer = root.findViewById(R.id.layer_toolbar);
        mToolbarLeft = root.findViewById(R.id.tv_toolbar_left);
        mToolbarCenter = root.findViewById(R.id.tv_toolbar_center);
        mToolbarRight = root.findViewById(R.id.tv_toolbar_right);
        mToolbarRightLeft = root.findViewById(R.id.tv_toolbar_right_left);
        mCenterLoadingView = root.findViewById(R.id.layer_center_loading);
        FrameLayout body = root.findViewById(R.id.layer_body);
        // The subclass body goes in at index 0, so it is drawn beneath any views the body frame
        // already holds.
        body.addView(inflater.inflate(getBodyLayoutId(), body, false), 0);

        // Visible only with the defaults or similar: setUseStatusView true and setUseSatusbar
        // false. A screen drawn under the status bar returns true from setUseSatusbar, and the
        // placeholder is hidden.
        mStatusPlaceholderView.setVisibility(setUseStatusView() && !setUseSatusbar() ? View.VISIBLE : View.GONE);
        // The height is set even when the placeholder is hidden. The root is not attached yet, so
        // the new height takes effect at the first measure.
        mStatusPlaceholderView.getLayoutParams().height = DeviceUtils.getStatuBarHeight(inflater.getContext());
        // The toolbar overrides are read here, during onCreateView, before initView runs, so they
        // cannot depend on state that initView sets up.
        setupToolbar();
        ((ViewGroup.MarginLayoutParams) mCenterLoadingView.getLayoutParams()).topMargin = getstatusbarAndToolbarHeight();
        // Binding comes after the body is inflated so that views from the subclass layout are
        // found; binding earlier would miss them.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // When this returns false, initData is not called here.
        if (autoLoadInitData()) {
            initData();
        }
    }

    private void setupToolbar() {
        mToolbarContainer.setVisibility(showToolbar() ? View.VISIBLE : View.GONE);
        // Zero keeps the background from the layout; any other value is applied as a resource.
        if (setToolBarBackgroud() != 0) {
            mToolbarContainer.setBackgroundResource(setToolBarBackgroud());
        }
        mToolbarCenter.setText(setCenterTitle());
        // With the defaults (empty title and a back icon) the left slot is visible, and a click
        // goes to setLeftClick, which calls the activity's onBackPressed.
        setToolbarText(mToolbarLeft, setLeftTitle(), setLeftImg());
        setToolbarText(mToolbarRight, setRightTitle(), setRightImg());
        // This slot takes only an icon; with the default of 0 it is hidden.
        setToolbarText(mToolbarRightLeft, null, setRightLeftImg());
        // The lambdas call the override when the click happens, not when the listener is set.
        mToolbarLeft.setOnClickListener(v -> setLeftClick());
        mToolbarRight.setOnClickListener(v -> setRightClick());
        mToolbarRightLeft.setOnClickListener(v -> setRightLeftClick());
    }

    private static void setToolbarText(TextView view, String text, int imageRes) {
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
        // A slot is hidden only when it has neither text nor an image. For example, the right
        // slot's defaults ("" and 0) leave it gone.
        view.setVisibility(TextUtils.isEmpty(text) && imageRes == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Emits before unbinding, so bound streams end while the bound views are still set.
        mViewDestroyed.onNext(null);
        // Any open dialog is closed with the view, so it does not outlive the screen.
        dismissLoadingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Same flag as in onCreate, so registration and unregistration stay paired.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(mActivity, message);
    }

    /* ---- what subclasses choose ---- */

    public abstract int getBodyLayoutId();

    public void initView(View rootView) {
    }

    public void initData() {
    }

    public boolean autoLoadInitData() {
        return true;
    }

    /**
     * False hides the whole toolbar container, but its texts and listeners are still set.
     */
    public boolean showToolbar() {
        return true;
    }

    /**
     * True when the body lies under the status bar, so no placeholder is put above it.
     */
    public boolean setUseSatusbar() {
        return false;
    }

    /**
     * True to put a status-bar-high placeholder above the toolbar.
     */
    public boolean setUseStatusView() {
        return true;
    }

    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * True when the page's loading shows as a dialog, which closeLoadingView also closes.
     */
    public boolean needCenterLoadingDialog() {
        // Only closeLoadingView reads this, to decide whether it also dismisses the dialog.
        return false;
    }

    /**
     * Top offset of the centre loading view.
     */
    public int getstatusbarAndToolbarHeight() {
        // Read once, in onCreateView, as the top margin of the centre loading view; 0 puts that
        // view at the top of the frame.
        return 0;
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean usePermisson() {
        return false;
    }

    public boolean setNeedShadowViewClick() {
        return true;
    }

    public String setCenterTitle() {
        return "";
    }

    public String setLeftTitle() {
        return "";
    }

    public int setLeftImg() {
        return R.mipmap.ico_title_back_black;
    }

    public String setRightTitle() {
        return "";
    }

    public int setRightImg() {
        return 0;
    }

    public int setRightLeftImg() {
        return 0;
    }

    public int setToolBarBackgroud() {
        // Return 0 to keep the layout's own toolbar background.
        return R.color.white;
    }

    public void setLeftClick() {
        if (mActivity != null) {
            mActivity.onBackPressed();
        }
    }

    public void setRightClick() {
    }

    public void setRightLeftClick() {
    }

    /**
     * Back press offered to the page first; true when the page used it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /* ---- helpers for subclasses ---- */

    public void setToolbarPaddingTopStatusBar() {
        // Pads the toolbar by the status-bar height so its contents start below the bar when the
        // screen draws under it.
        if (mToolbarContainer != null) {
            mToolbarContainer.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity), 0, 0);
        }
    }

    public void showLoadingView() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void closeLoadingView() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
        // Without this flag, a dialog opened by showLoadingDialog stays open until hideLoading or
        // dismissLoadingDialog is called.
        if (needCenterLoadingDialog()) {
            dismissLoadingDialog();
        }
    }

    public void hideCenterLoading() {
        closeLoadingView();
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.loading));
    }

    public void showLoadingDialog(String message) {
        // No dialog is shown when the fragment is detached or the activity is finishing, since a
        // dialog needs a live activity window.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // The dialog is indeterminate and not cancelable, so the back key cannot close it; only
        // dismissLoadingDialog does.
        mLoadingDialog = ProgressDialog.show(mActivity, null, message, true, false);
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    public void showSnackSuccessMessage(String message) {
        // The success, error and warning variants all show the same plain toast.
        showMessage(message);
    }

    public void showSnackErrorMessage(String message) {
        showMessage(message);
    }

    public void showSnackWarningMessage(String message) {
        showMessage(message);
    }

    public void dismissSnackBar() {
    }

    public int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(mActivity, colorRes);
    }

    public void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void dismissPop(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void goTargetActivity(Class<?> c) {
        startActivity(new Intent(mActivity, c));
    }

    /**
     * Ends the stream when the fragment's view is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Use with compose(bindToLifecycle()); the stream completes when onDestroyView emits on
        // mViewDestroyed.
        return observable -> observable.takeUntil(mViewDestroyed);
    }
}
