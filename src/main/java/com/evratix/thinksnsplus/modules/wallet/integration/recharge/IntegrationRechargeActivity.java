/*
 * Pays for coins through WeChat in three steps. recharge() checks the amount, scales it by
 * PayConfig.RATIO and posts it to the server. pay() builds a WeChat PayReq from the returned
 * order. onPayResult then gets WeChat's answer over EventBus. The screen registers with EventBus
 * in initView and unregisters in onDestroy, so answers reach it only while it exists.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.math.BigDecimal;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Recharge of the user's coins: the server makes an unpaid order for the amount, the order goes to
 * WeChat pay, and WeChat's answer comes back as the "event_wx_pay_result" event. The server credits
 * the coins once the order is paid.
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
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
        // BigDecimal keeps the typed decimal exact. longValue drops any fraction left after
        // multiplying by PayConfig.RATIO.
        long money = new BigDecimal(amount).multiply(BigDecimal.valueOf(PayConfig.RATIO)).longValue();
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().create(RechargeClient.class)
                .recharge(money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<RechargeOrder>() {
                    @Override
                    public void onSuccess(RechargeOrder order) {
                        // The order arrives on the main thread because of observeOn, so the pay
                        // request and its toast are started from there.
                        pay(order);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(IntegrationRechargeActivity.this, message);
                    }
                });
    }

    /** Hands the order to WeChat pay; without WeChat the request is not sent and nothing is paid. */
    private void pay(RechargeOrder order) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, UmengConfig.WEIXIN_APPID);
        PayReq req = new PayReq();
        req.appId = UmengConfig.WEIXIN_APPID;
        // The order id is sent as WeChat's prepay id. "Sign=WXPay" is the fixed package value
        // WeChat pay expects.
        req.prepayId = String.valueOf(order.id);
        req.nonceStr = order.noncestr;
        req.timeStamp = order.timestamp;
        req.packageValue = "Sign=WXPay";
        // sendReq returns false when the request could not be handed to WeChat, and the user is
        // told nothing was paid.
        if (!api.sendReq(req)) {
            ToastUtils.showToast(this, getString(R.string.recharge_not_paid));
        }
    }

    @Subscriber(tag = "event_wx_pay_result")
    public void onPayResult(WXPayResult result) {
        // Only ERR_OK counts as paid and closes the screen. Any other code, such as a cancel,
        // keeps the screen open so the user can try again.
        if (result.getCode() == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.showToast(this, getString(R.string.recharge_paid));
            finish();
        } else {
            ToastUtils.showToast(this, getString(R.string.recharge_not_paid));
        }
    }

    /** An unpaid recharge order of the server, with what WeChat pay needs. */
    static class RechargeOrder {
        long id;
        String noncestr;
        String timestamp;
    }

    /**
     * The recharge call of the app's server (amount in thousandths).
     */
    public interface RechargeClient {
        @FormUrlEncoded
        @POST("api/v2/currency/recharge")
        Observable<RechargeOrder> recharge(@Field("amount") long amount);
    }
}
