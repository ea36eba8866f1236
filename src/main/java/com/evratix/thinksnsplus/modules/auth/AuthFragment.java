/*
 * Identity-verification form. The user enters a name and ID number, the presenter fetches
 * face-verification data, startLive runs the live face check, and its onVerify callback passes the
 * result back to the presenter. A successful result finishes the host activity, opens either the
 * Alipay binding screen or the auth result screen depending on jumpAliBind, and posts an
 * "event_auth" event.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.utils.IdentityAuthUtil;
import com.evratix.thinksnsplus.utils.MMKVUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class AuthFragment extends TSFragment<AuthContract.Presenter> implements AuthContract.View {

    /**
     * Argument key; its value matches the intent extra that AuthActivity reads as a literal.
     */
    public static final String JUMP_ALI_BIND_EXTRA = "intent_jump_ali_bind";

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;

    @BindView(R.id.txt_center)
    public TextView txtCenter;

    @BindView(R.id.ed_name)
    public DeleteEditText edName;

    @BindView(R.id.ed_id)
    public DeleteEditText edId;

    @BindView(R.id.txt_next)
    public TextView txtNext;

    /**
     * Stays false when no arguments bundle is set; it is read only in showAuthResult.
     */
    public boolean jumpAliBind = false;

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * The flag is stored in the arguments bundle so it survives the system recreating the
     * fragment.
     */
    public static AuthFragment newInstance(boolean jumpAliBind) {
        AuthFragment fragment = new AuthFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(JUMP_ALI_BIND_EXTRA, jumpAliBind);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Both inputs are trimmed, so input made only of spaces counts as empty. The name is checked
     * first, so with both fields empty only the name toast appears. No format check is made on the
     * ID.
     */
    private void submitAuthForm() {
        String name = edName.getText().toString().trim();
        String id = edId.getText().toString().trim();
        Log.d(TAG, "auth");
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_name));
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_id));
            return;
        }
        // The presenter later answers through startAuth or showMessage, and both close this
        // loading view.
        showLoadingView();
        mPresenter.auth(name, id);
    }

    private void setupTopBar() {
        layerTopBar.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.green_0e));
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_auth);
        // throttleFirst drops taps within one second of an accepted tap, so quick repeated taps
        // send only one request.
        RxView.clicks(txtNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> submitAuthForm());
        closeLoadingView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupTopBar();
        // jumpAliBind is read only in showAuthResult, so setting it after the top bar has no
        // effect on the click handler.
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpAliBind = bundle.getBoolean(JUMP_ALI_BIND_EXTRA);
        }

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void showAuthResult(String name, String id) {
        hideLoading();
        // The host activity is finished first, so the next screen replaces the auth screen instead
        // of stacking on top of it.
        getActivity().finish();
        if (jumpAliBind) {
            ToastUtils.showToast(getContext(),getString(R.string.toast_auth_success));
            startActivity(new Intent(getContext(),BindAliPayActivity.class));
        } else {
            startActivity(new Intent(getContext(),AuthResultActivity.class));
        }
        // Posts the value 0 under the tag "event_auth" on both branches, so subscribers to that
        // tag learn that verification succeeded.
        EventBus.getDefault().post(0, "event_auth");
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        closeLoadingView();
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void startAuth(FaceBean faceBean) {
        hideLoading();
        closeLoadingView();
        // A stored time of zero or less counts as no earlier verification. Times are compared on
        // the wall clock, the same clock saveAuthTime is given on success, so a stored time
        // outlives a reboot.
        long lastAuthTime = MMKVUtil.getAuthTime();
        // a new face verification is allowed at most once every two hours
        if (System.currentTimeMillis() - lastAuthTime <= 3600 * 2 * 1000 && lastAuthTime > 0) {
            // For example, a time saved at 10:00 and a retry at 11:59 gives 7,140,000 ms, which is
            // not above 7,200,000, so this toast shows and nothing starts; a retry at exactly
            // 12:00 is still refused.
            ToastUtils.showToast(getContext(), getString(R.string.toast_auth_not_right_time));
            return;
        }
        showLoading();
        // Copies five values from the server's FaceBean into the start data for the live check.
        IdentityAuthUtil.StartData data = new IdentityAuthUtil.StartData();
        data.faceId = faceBean.getFaceId();
        data.agreementNo = faceBean.getAgreementNo();
        data.openApiNonce = faceBean.getOpenApiNonce();
        data.userId = faceBean.getOpenApiUserId();
        data.userSign = faceBean.getOpenApiSign();
        IdentityAuthUtil.startLive(getActivity(), data, new IdentityAuthUtil.IdentityResultListener() {
            @Override
            public void onFailed(String msg) {
                hideLoading();
                closeLoadingView();
                ToastUtils.showToast(getContext(), msg);
            }

            @Override
            public void onSuccess() {
                hideLoading();
                closeLoadingView();
                // Only success records the time, so a failed attempt does not start the two-hour
                // wait.
                MMKVUtil.saveAuthTime(System.currentTimeMillis());
            }

            @Override
            public void onVerify(String uuid, String bizId) {
                // Sends the live-check result to the presenter, whose reply arrives as
                // showAuthResult or showMessage.
                mPresenter.authVerification(uuid, bizId);
            }
        });

    }

}
