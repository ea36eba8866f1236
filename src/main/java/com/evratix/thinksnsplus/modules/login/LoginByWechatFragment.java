/*
 * Runs a WeChat authorization as soon as the view exists, then hands the result to the presenter
 * to decide between login and phone binding. onViewCreated calls authWithWechat, which checks that
 * WeChat is installed and calls requestPlatformInfo. Umeng answers through authListener:
 * onComplete stores the profile fields and calls checkBindOrLogin, while onError and onCancel
 * close the screen. Of the View callbacks, toBindPhoneNum, registerByThrid, setLoginState and
 * showErrorTips each finish the activity, and the first two first open BindPhoneActivity using the
 * stored profile fields. A 3-second timer started in onStart closes the screen if no callback has
 * arrived and the fragment is resumed.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.utils.OneKeyLoginUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 微信授权登录界面，授权后检查绑定或登录
 */
public class LoginByWechatFragment extends TSFragment<LoginContract.Presenter>
        implements LoginContract.View, AccountAdapter.OnItemSelectListener {
    /**
     * Set to true by onComplete, onError and onCancel. It is read only by the timer started in
     * onStart.
     */
    public boolean authDone = false;
    public String screenName;
    /**
     * Sent with the platform type to checkBindOrLogin.
     */
    public String accessToken;

    /**
     * iconUrl, country, province and city stay null until onComplete fills them from the result
     * map. They are read only when building ThridInfoBean.
     */
    public String iconUrl;
    public String country;
    public String province;
    public String city;


    @Override
    public int getBodyLayoutId() {
        return R.layout.layer_login_by_wechat;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    public static LoginByWechatFragment newInstance() {
        return new LoginByWechatFragment();
    }

    @Override
    public AccountBean getAccountBean() {
        // Returns a new empty AccountBean on each call.
        return new AccountBean();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        /**
         * 直接调用微信登录
         * */
        authWithWechat();
    }

    /**
     * 微信登录接口
     */
    private void authWithWechat() {
        // A zero-delay timer runs the check asynchronously on the main thread instead of inside
        // onViewCreated. bindToLifecycle drops it if the fragment is torn down first.
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe((l) -> {
                    // If WeChat is not installed, the screen shows a toast and closes at once,
                    // without starting any authorization.
                    if (UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        requestPlatformInfo(SHARE_MEDIA.WEIXIN);
                    } else {
                        ToastUtils.showToast(getContext(), getString(R.string.please_install_app));
                        finishWithResult();
                    }
                });
    }


    @Override
    public void onDataChange(int position) {

    }


    @Override
    public void completeUserInfo(AuthBean authBean, boolean needBind) {

    }

    @Override
    public void onItemSelect(AccountBean accountBean) {

    }

    @Override
    public void registerByThrid(String thridId, String type) {
        // Province and city are appended only when non-empty. For example, country A, province B
        // and an empty city give "A B"; country A, an empty province and city C give "A C".
        String address = country;
        if(!TextUtils.isEmpty(province)){
            address = country + " "+ province;
        }
        if(!TextUtils.isEmpty(city)){
            address = address + " "+ city;
        }
        ThridInfoBean thridInfoBean = new ThridInfoBean(thridId, type, screenName, iconUrl,address);
        // Opens the bind screen with the WeChat profile, then closes the one-key login page and
        // this screen.
        BindPhoneActivity.startBindPhoneActivity(mActivity, thridInfoBean);
        closeOneKeyLogin();
        finishWithResult();
    }

    @Override
    public void setLoginState(boolean isSuuce) {
        // Closes the screen whatever the value of isSuuce, since the flag is not read.
        finishWithResult();
        closeOneKeyLogin();
    }

    @Override
    public void setLogining() {
    }

    @Override
    public void setVertifyCodeLoadin(boolean isLoading) {
    }

    @Override
    public void setVertifyCodeBtEnabled(boolean enable) {
    }

    @Override
    public void setVertifyCodeBtText(String text) {
    }

    @Override
    public void showErrorTips(String msg) {
        // Every error message also ends the screen, because the toast is followed by
        // finishWithResult.
        ToastUtils.showToast(getContext(),msg);
        finishWithResult();
    }

    @Override
    public void showUnRegisterTip(String s) {

    }

    @Override
    public void showUnRegisterTipAndJump(String s) {

    }

    @Override
    public void toBindPhoneNum(String thridId, String accountType) {
        // Builds the address with the same rule as registerByThrid. The two methods differ only in
        // the order of the final two calls.
        String address = country;
        if(!TextUtils.isEmpty(province)){
            address = country + " "+ province;
        }
        if(!TextUtils.isEmpty(city)){
            address = address + " "+ city;
        }
        ThridInfoBean thridInfoBean = new ThridInfoBean(thridId, accountType, screenName, iconUrl,address);
        BindPhoneActivity.startBindPhoneActivity(mActivity, thridInfoBean);
        finishWithResult();
        closeOneKeyLogin();
    }

    private void closeOneKeyLogin() {
        OneKeyLoginUtil.getInstance().closeOneKeyLogin();
    }

    private void finishWithResult() {
        // RESULT_OK is set on every path, including errors, cancellation and a missing WeChat app.
        // The caller therefore cannot tell the outcome from the result code alone.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Receives Umeng's callbacks for getPlatformInfo. Only onComplete continues the login flow.
     */
    public UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogQ.d(LoginByWechatFragment.class, "onStart" + String.valueOf(share_media));
            // 授权未在 3 秒内结束且已回到本界面时关闭界面
            Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe((l) -> {
                        // Once any callback has set authDone, or while the user is still in the
                        // other app confirming, this timer leaves the screen alone.
                        if (!authDone && isResumed()) {
                            finishWithResult();
                        }
                    });
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> result) {
            // Set first, so the screen stays open while checkBindOrLogin runs, even past the
            // 3-second mark.
            authDone = true;
            dismissSnackBar();
            String type = "qq";
            // Maps the platform to the type string sent to the presenter: WEIXIN gives wechat,
            // SINA gives weibo, and QQ or any other platform gives qq.
            switch (share_media) {
                case WEIXIN:
                    type = "wechat";
                    break;
                case SINA:
                    type = "weibo";
                    break;
                case QQ:
                default:
                    type = "qq";
                    break;
            }
            // Any key absent from the result map leaves the matching field null.
            screenName = result.get("screen_name");
            accessToken = result.get("accessToken");
            iconUrl = result.get("iconurl");
            country = result.get("country");
            province = result.get("province");
            city = result.get("city");
            mPresenter.checkBindOrLogin(type, accessToken);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            authDone = true;
            showErrorTips(getString(R.string.login_fail));
            showSnackErrorMessage(getString(R.string.login_fail));
            finishWithResult();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            authDone = true;
            showSnackWarningMessage(getString(R.string.login_cancel));
            finishWithResult();
        }
    };

    public void requestPlatformInfo(SHARE_MEDIA share_media) {
        // Passing authListener means every outcome of this request comes back through its four
        // callbacks.
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), share_media, authListener);
    }
}
