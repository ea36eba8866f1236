/*
 * Receives payment results from the WeChat SDK and republishes them on the app's EventBus.
 * onCreate and onNewIntent feed the intent to an IWXAPI. onResp copies the fields of a PayResp
 * into a WXPayResult, posts it under the tag event_wx_pay_result, then finishes. Requests are only
 * logged, and a response that is not a PayResp leaves the activity open.
 */
package com.sytavex.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.data.beans.WXPayResult;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, UmengConfig.WEIXIN_APPID);
        // handleIntent calls back into onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that getIntent later returns the newest callback.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof PayResp) {
            PayResp payResp = (PayResp) baseResp;
            WXPayResult wxPayResult = new WXPayResult();
            wxPayResult.setExtData(payResp.extData);
            wxPayResult.setPrepayId(payResp.prepayId);
            wxPayResult.setReturnKey(payResp.returnKey);
            wxPayResult.setType(payResp.getType());
            wxPayResult.setCode(payResp.errCode);
            // Subscribers must register for this exact tag string to receive the result.
            EventBus.getDefault().post(wxPayResult, "event_wx_pay_result");
            finish();
        }
    }
}
