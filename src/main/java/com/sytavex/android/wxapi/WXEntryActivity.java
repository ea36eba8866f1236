/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent hand the intent to an IWXAPI
 * built with the configured app id, which then calls onReq or onResp. Show-message requests become
 * a deep-link URI for WXCallApp. Get-message requests and payment responses stop here; every other
 * request or response type goes on to the Umeng callback superclass.
 */
package com.sytavex.android.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.common.utils.log.LogUtils;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        // The api is created before super.onCreate so handleIntent runs first. If it reports the
        // intent was not handled, the activity finishes; an exception is only printed.
        wxApi = WXAPIFactory.createWXAPI(this, UmengConfig.WEIXIN_APPID);
        try {
            if (!wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reuses the api created in onCreate, so onCreate must already have run.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
        case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
            break;
        case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
            if (baseReq instanceof ShowMessageFromWX.Req){
                ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
                Intent intent = new Intent(this, WXCallApp.class);
                // messageExt becomes the URI path, and WXCallApp parses it as the numeric id after
                // removing the slash. For example, a messageExt of 42 gives the path /42.
                intent.setData(Uri.parse("zhiqi://"+ WXCallApp.WEB_HOST+"/" + req.message.messageExt));
                startActivity(intent);
                finish();
            }
            break;
        default:
            super.onReq(baseReq);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("-----" + baseResp.errCode + " : " + baseResp.errStr);
        switch (baseResp.getType()) {
        // Payment responses end here and are not passed on to the superclass.
        case ConstantsAPI.COMMAND_PAY_BY_WX:
            int errCode = baseResp.errCode;

            break;
        default:
            super.onResp(baseResp);
        }
    }
}
