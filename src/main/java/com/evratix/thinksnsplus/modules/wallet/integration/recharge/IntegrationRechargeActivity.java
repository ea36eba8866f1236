package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;

import java.math.BigDecimal;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Recharge of the user's coins: the amount, sent to the server, which answers whether the
 * recharge was made.
 */
public class IntegrationRechargeActivity extends BaseActivity<IBasePresenter> {
    private EditText mEtAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integration_recharge;
    }

    @Override
    public void componentInject() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.tv_page_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.integration_recharge);
        mEtAmount = findViewById(R.id.et_recharge_amount);
        findViewById(R.id.tv_recharge_submit).setOnClickListener(v -> recharge());
    }

    @Override
    public void initData() {
    }

    private void recharge() {
        String amount = mEtAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showToast(this, getString(R.string.recharge_amount_empty));
            return;
        }
        long money = new BigDecimal(amount).multiply(BigDecimal.valueOf(PayConfig.RATIO)).longValue();
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().create(RechargeClient.class)
                .recharge(money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        ToastUtils.showToast(IntegrationRechargeActivity.this, data.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(IntegrationRechargeActivity.this, message);
                    }
                });
    }

    /**
     * The recharge call of the app's server (amount in thousandths).
     */
    public interface RechargeClient {
        @FormUrlEncoded
        @POST("api/v2/currency/recharge")
        Observable<BaseBean> recharge(@Field("amount") long amount);
    }
}
