/*
 * Collects the phone and the code and sends them to the presenter. When the arguments carry a
 * third-party account they go as a bind, otherwise as a plain sign-in. The presenter's callbacks
 * are then shown as button states, a loading dialog and toasts. onCreate stores the ThridInfoBean
 * from the arguments, which setCenterTitle and initView read to choose the title, the button label
 * and the request. initView reads the tourist flag itself. A successful sign-in finishes the host
 * activity with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;

/**
 * Phone sign-in: the phone, the code sent to it (the code button counts down before a new code
 * can be asked) and the sign-in button. Given a third-party account it binds that account to the
 * phone instead. A tourist (sent here by a login gate) can leave with "look around first".
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {
    public static final String BUNDLE_TOURIST_LOGIN = "bundle_tourist_login";

    public EditText mEtPhone;
    public EditText mEtVertifyCode;
    public TextView mBtSendVertifyCode;
    public TextView mBtLogin;
    public ThridInfoBean mThridInfoBean;

    public static LoginFragment newInstance(boolean isTourist, ThridInfoBean thridInfoBean) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_TOURIST_LOGIN, isTourist);
        // A null thridInfoBean is stored as null, so the fragment built by LoginActivity reads
        // back null and runs plain phone sign-in.
        bundle.putSerializable(BindPhoneActivity.BUNDLE_THIRD_INFO, thridInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public String setCenterTitle() {
        // This is the same null test that picks the button label in initView: null means plain
        // sign-in.
        return getString(mThridInfoBean == null ? R.string.login_by_phone : R.string.bind_phone);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mThridInfoBean stays null and the screen acts as plain phone sign-in.
        if (getArguments() != null) {
            mThridInfoBean = (ThridInfoBean) getArguments().getSerializable(BindPhoneActivity.BUNDLE_THIRD_INFO);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mEtPhone = rootView.findViewById(R.id.et_login_phone);
        mEtVertifyCode = rootView.findViewById(R.id.et_login_vertify_code);
        mBtSendVertifyCode = rootView.findViewById(R.id.bt_login_send_vertify_code);
        mBtLogin = rootView.findViewById(R.id.bt_login_login);
        TextView tourist = rootView.findViewById(R.id.tv_login_tourist);

        // Missing arguments count as not a tourist, which keeps the link hidden.
        boolean isTourist = getArguments() != null && getArguments().getBoolean(BUNDLE_TOURIST_LOGIN);
        tourist.setVisibility(isTourist ? View.VISIBLE : View.GONE);
        // Finishing without setResult leaves the activity's result at its default,
        // RESULT_CANCELED.
        tourist.setOnClickListener(v -> mActivity.finish());
        mBtLogin.setText(mThridInfoBean == null ? R.string.login : R.string.bind_and_login);

        // Input is trimmed before the presenter validates it, so a phone typed with spaces around
        // it can still pass the 11-digit check.
        mBtSendVertifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(mEtPhone.getText().toString().trim()));
        mBtLogin.setOnClickListener(v -> {
            String phone = mEtPhone.getText().toString().trim();
            String code = mEtVertifyCode.getText().toString().trim();
            // The branch depends only on mThridInfoBean, which is fixed once onCreate has run.
            if (mThridInfoBean == null) {
                mPresenter.login(phone, code);
            } else {
                mPresenter.bindPhone(mThridInfoBean, phone, code);
            }
        });
    }

    @Override
    public AccountBean getAccountBean() {
        // Read from the phone field at call time and trimmed, the same way as the sign-in input.
        return new AccountBean(mEtPhone.getText().toString().trim());
    }

    /**
     * Left empty, like completeUserInfo and registerByThrid; LoginPresenter calls none of the
     * three.
     */
    @Override
    public void onDataChange(int position) {
    }

    @Override
    public void completeUserInfo(AuthBean authBean, boolean needBind) {
    }

    @Override
    public void registerByThrid(String thridId, String type) {
    }

    @Override
    public void setLoginState(boolean isSuuce) {
        // Runs for both outcomes, so the dialog from setLogining closes and the button is
        // re-enabled even after a failure.
        dismissLoadingDialog();
        mBtLogin.setEnabled(true);
        if (isSuuce) {
            // Only success closes the screen; after a failure it stays open for another try.
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    @Override
    public void setLogining() {
        // Disabling the button stops a second tap from sending a parallel sign-in until
        // setLoginState runs.
        mBtLogin.setEnabled(false);
        showLoadingDialog(getString(R.string.logining));
    }

    @Override
    public void setVertifyCodeLoadin(boolean isLoading) {
        // The argument is inverted: true disables the button while a request is out, and false
        // re-enables it.
        mBtSendVertifyCode.setEnabled(!isLoading);
    }

    @Override
    public void setVertifyCodeBtEnabled(boolean enable) {
        mBtSendVertifyCode.setEnabled(enable);
    }

    @Override
    public void setVertifyCodeBtText(String text) {
        mBtSendVertifyCode.setText(text);
    }

    @Override
    public void showErrorTips(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showUnRegisterTip(String s) {
        ToastUtils.showToast(mActivity, s);
    }

    @Override
    public void showUnRegisterTipAndJump(String s) {
        ToastUtils.showToast(mActivity, s);
    }

    @Override
    public void toBindPhoneNum(String thridId, String accountType) {
    }
}
