/*
 * Screen with three inputs and two buttons. Each button checks its inputs and then sends one
 * form-encoded request through a client built from the app's service manager. Both requests go
 * through call(), which runs them on the io scheduler, handles the result on the main thread and
 * shows the returned or failure message in a toast. Only the password request closes the screen on
 * success.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Forgotten password: a code is sent to the phone, and the phone, the code and a new password
 * set the account's password.
 */
public class FindPasswordActivity extends BaseActivity<IBasePresenter> {
    private EditText mEtPhone;
    private EditText mEtCode;
    private EditText mEtPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
    }

    /**
     * Nothing is injected here; the screen works without a presenter.
     */
    @Override
    public void componentInject() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.tv_page_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.find_password);
        mEtPhone = findViewById(R.id.et_find_phone);
        mEtCode = findViewById(R.id.et_find_code);
        mEtPassword = findViewById(R.id.et_find_password);
        findViewById(R.id.tv_find_send_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_find_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    /**
     * A new client is made on each request; both buttons go through it.
     */
    private PasswordClient client() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().create(PasswordClient.class);
    }

    private void sendCode() {
        // The phone is trimmed, so input made only of spaces counts as empty.
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, getString(R.string.find_password_phone_empty));
            return;
        }
        call(client().sendCode(phone), false);
    }

    private void submit() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // The password is not trimmed, so leading and trailing spaces stay part of it.
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, getString(R.string.find_password_input_empty));
            return;
        }
        // Passing true makes call() close the screen after a successful reset. Sending the code
        // passes false, so the user stays to type the code.
        call(client().resetPassword(phone, code, password), true);
    }

    private void call(Observable<BaseBean> request, boolean finishOnSuccess) {
        // The request runs on Schedulers.io(), and the callbacks come back on the main thread
        // because they show toasts and call finish().
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The toast shows whatever message the response carries.
                        ToastUtils.showToast(FindPasswordActivity.this, data.getMessage());
                        if (finishOnSuccess) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(FindPasswordActivity.this, message);
                    }
                });
    }

    /**
     * The password calls of the app's server.
     */
    public interface PasswordClient {
        /**
         * Sends the phone as the form field phone.
         */
        @FormUrlEncoded
        @POST("api/v2/verifycodes")
        Observable<BaseBean> sendCode(@Field("phone") String phone);

        /**
         * Uses PUT, and the typed code goes in the field verifiable_code next to phone and
         * password.
         */
        @FormUrlEncoded
        @PUT("api/v2/user/retrieve-password")
        Observable<BaseBean> resetPassword(@Field("phone") String phone, @Field("verifiable_code") String code,
                                           @Field("password") String password);
    }
}
