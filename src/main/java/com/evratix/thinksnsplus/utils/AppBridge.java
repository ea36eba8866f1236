/*
 * Routes link strings to screens. openPage parses a URI, sends http and https links to an in-app
 * web page, and hands other links to openAppPage by scheme and host. Only the qmjk scheme is
 * handled; its host selects the notice list, the sys list or the reimbursement screen, and other
 * hosts or schemes do nothing. The query parameter id is kept in the static field id, which
 * openPage writes before dispatching and the reimbursement branch reads.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_bxqx_Activity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 调用APP中原生界面场景
 */
public class AppBridge {

    /**
     * scheme 用于判断是去哪个 App
     */
    public static final String SCHEME_QMJK = "qmjk";

    /**
     * 系统通知列表
     */
    public static final String PAGE_NOTICE_LIST = "page_notice_list";

    /**
     * 系统通知消息详情
     */
    public static final String PAGE_NOTICE_DETAIL = "page_notice_detail";

    /**
     * 聊天消息列表
     */
    public static final String PAGE_SYS_LIST = "page_sys_list";

    /**
     * 报销
     */
    public static final String PAGE_REIM_DETAIL = "reimbursement";


    /**
     * id有可能是invoiceId，有可能是userId
     */
    public static final String PARAMS_ID = "id";

    public static String id;

    public static Intent getTaskIntent(String action){
        return new Intent(action);
    }

    public static void openActivity(Context context, Class cls){
        Intent intent = new Intent(context,cls);
        context.startActivity(intent);
    }

    public static void openActivityWithId(Context context,Class cls,String id){
        Intent intent = new Intent(context,cls);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    public static void openAppPage(Context context, String scheme, String data){
        if(TextUtils.isEmpty(scheme))return;
        if(scheme.equals(SCHEME_QMJK)){
            //该app
            openAppPage(context,data);
        }else {
            //第三方app
        }
    }

    public static void openAppPage(Context context, String data){
        if(TextUtils.isEmpty(data))return;
        switch (data) {
            case PAGE_REIM_DETAIL://报销详情页
                // Uses the static id from the most recent openPage call; calling this overload
                // directly reuses whatever id is left there.
                openActivityWithId(context, Jkj_bxqx_Activity.class,id);
                break;
            case PAGE_NOTICE_LIST:
                openActivity(context, NoticeListActivity.class);
                break;
            case PAGE_SYS_LIST:
                openActivity(context, SysListActivity.class);
                break;
            case PAGE_NOTICE_DETAIL://暂未处理
                break;

        }
    }
    public static void openNoticeList(Context context){
        openPage(context, SCHEME_QMJK + "://" + PAGE_NOTICE_LIST);
    }


    public static void openPage(Context context,String postUrl){
        if(TextUtils.isEmpty(postUrl))return;
        Uri uri = Uri.parse(postUrl);
        String scheme = uri.getScheme();
        String data = uri.getHost();
        id = uri.isHierarchical() ? uri.getQueryParameter(PARAMS_ID) : null;
        if(URLUtil.isHttpUrl(postUrl)||URLUtil.isHttpsUrl(postUrl)){
            //打开web网页
            openWebPage(context,postUrl);
        }else {
            //打开第三方app或者app内部页面
            openAppPage(context,scheme,data);
        }
    }

    public static void openWebPage(Context context,String postUrl){

        Map<String, String> header = new HashMap<>();
        AuthBean authBean = AppApplication.getCurrentLoginAuth();

        // The token is attached only when a user is logged in and the URL starts with the app's
        // API domain; otherwise an empty header map is passed.
        if (authBean != null && postUrl.startsWith(ApiConfig.APP_DOMAIN)) {
            header.put("Authorization", " Bearer " + authBean.getToken());
        }
        CustomWEBActivity.startWithHeaders(context,header,postUrl);
    }
}
