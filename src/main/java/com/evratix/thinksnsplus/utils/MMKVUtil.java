/*
 * Keeps small app values in two MMKV stores and one SharedPreferences file. Methods that call
 * defaultMMKV() use the default store for tab info, search histories and red-bag progress. Methods
 * that call mmkvWithID(NAME) use a separate named store for the auth time and the sign list. Each
 * accessor opens its store on every call and, when the handle is null, skips the write or returns
 * a fallback. The sign list is one JSON array string that fastjson parses and re-serializes on
 * every change.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tencent.mmkv.MMKV;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.data.beans.pension.SignInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * MMKV操作工具类
 */

public class MMKVUtil {

    public static final String MMKV_TAB_INFO="mmkv_tab_info";
    public static final String MMKV_SEARCH_HISTORY="mmkv_search_history";
    public static final String MMKV_SEARCH_HOT_HISTORY="mmkv_search_hot_history";
    public static final String MMKV_AUTH_TIME="mmkv_auth_time";
    public static final String MMKV_GUIDE_VERSION="mmkv_guide_version";
    public static final String MMKV_RED_BAG_VIDEO_PROGRESS="mmkv_red_bag_video_progress";
    public static final String MMKV_RED_BAG_TXT_PROGRESS="mmkv_red_bag_txt_progress";
    public static final String MMKV_SIGN="mmkv_sign";

    /**
     * NAME picks the named MMKV store and NAME_SHARE the SharedPreferences file, so entries in the
     * two never mix.
     */
    public static final String NAME="qmyl";
    public static final String NAME_SHARE="qmyl_share";
    public static final String TAG = "MMKVUtil";

    /**
     * Wipes only the NAME store, which removes the auth time and the sign list; values in the
     * default store and the guide flag in SharedPreferences are kept.
     */
    public static void clear(){
        MMKV mmkv= MMKV.mmkvWithID(NAME);
        if(null != mmkv){
            mmkv.clear();
        }
    }


    public static void saveTabInfo(String content){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            mmkv.encode(MMKV_TAB_INFO,content);
        }
    }

    /**
     * Removes the key entirely, so getSearchHistory then falls back to an empty string.
     */
    public static void clearSearchHistory(){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            mmkv.remove(MMKV_SEARCH_HISTORY);
        }
    }

    /**
     * Stores the caller's string as it is, and each call overwrites the previous history; any list
     * format is the caller's choice.
     */
    public static void saveSearchHistory(String content){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            mmkv.encode(MMKV_SEARCH_HISTORY,content);
        }
    }

    public static void clearSearchHotHistory(){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            mmkv.remove(MMKV_SEARCH_HOT_HISTORY);
        }
    }

    public static void saveSearchHotHistory(String content){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            mmkv.encode(MMKV_SEARCH_HOT_HISTORY,content);
        }
    }

    public static String getSearchHotHistory(){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            return mmkv.decodeString(MMKV_SEARCH_HOT_HISTORY,"");
        }
        return "";
    }

    public static String getSearchHistory(){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            return mmkv.decodeString(MMKV_SEARCH_HISTORY,"");
        }
        return "";
    }

    /**
     * Reads without a default, so an unset or empty value, or an unavailable store, returns the
     * built-in JSON array below: eighteen entries with ids -3 to -1 and 1 to 15. A saved non-empty
     * string is returned unchanged.
     */
    public static String getMmkvTabInfo(){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            String result=mmkv.decodeString(MMKV_TAB_INFO);
            LogQ.d(MMKVUtil.class,"getMmkvTabInfo"+result);
            if(!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        // 默认的栏目列表
        return "[" +
                "{\"id\":-1,\"name\":\"关注\",\"is_display\":0,\"is_video\":0}," +
                "{\"id\":-2,\"name\":\"推荐\",\"is_display\":0,\"is_video\":0}," +
                "{\"id\":-3,\"name\":\"视频\",\"is_display\":0,\"is_video\":1}," +
                "{\"id\":1,\"name\":\"科普\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":2,\"name\":\"养生\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":3,\"name\":\"保健\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":4,\"name\":\"中医\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":5,\"name\":\"食疗\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":6,\"name\":\"美容\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":7,\"name\":\"整形\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":8,\"name\":\"运动\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":9,\"name\":\"减肥\",\"is_display\":2,\"is_video\":0}," +
                "{\"id\":10,\"name\":\"两性\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":11,\"name\":\"心理\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":12,\"name\":\"家庭\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":13,\"name\":\"育儿\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":14,\"name\":\"医学\",\"is_display\":1,\"is_video\":0}," +
                "{\"id\":15,\"name\":\"护理\",\"is_display\":1,\"is_video\":0}]";
    }

    /**
     * The auth time lives in the NAME store, so clear() erases it.
     */
    public static void saveAuthTime(long time){
        MMKV mmkv= MMKV.mmkvWithID(NAME);
        if(null != mmkv){
            mmkv.encode(MMKV_AUTH_TIME,time);
        }
    }

    /**
     * Progress values live in the default store and so survive clear().
     */
    public static void saveRedBagVideoProgress(long progress){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            mmkv.encode(MMKV_RED_BAG_VIDEO_PROGRESS,progress);
        }
    }

    public static void saveRedBagTxtProgress(long progress){
        MMKV mmkv= MMKV.defaultMMKV();
        if(null != mmkv){
            mmkv.encode(MMKV_RED_BAG_TXT_PROGRESS,progress);
        }
    }

    /**
     * Returns 0 when the store is unavailable; decodeLong without a default also gives 0 for an
     * unset key.
     */
    public static long getAuthTime(){
        MMKV mmkv= MMKV.mmkvWithID(NAME);
        long authTime = 0;
        if(null != mmkv){
            authTime= mmkv.decodeLong(MMKV_AUTH_TIME);
        }
        return authTime;
    }

    public static long getRedBagTxtProgress(){
        MMKV mmkv= MMKV.defaultMMKV();
        long progress = 0;
        if(null != mmkv){
            progress= mmkv.decodeLong(MMKV_RED_BAG_TXT_PROGRESS,0);
        }
        return progress;
    }

    public static long getRedBagVideoProgress(){
        MMKV mmkv= MMKV.defaultMMKV();
        long progress = 0;
        if(null != mmkv){
            progress= mmkv.decodeLong(MMKV_RED_BAG_VIDEO_PROGRESS,0);
        }
        return progress;
    }

    /**
     * Writes the fixed value 1 to SharedPreferences rather than MMKV, and it needs a non-null
     * context.
     */
    public static void saveGuideVersion(Context content){
        SharedPreferences sharedPreferences=
                content.getSharedPreferences(NAME_SHARE, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(MMKV_GUIDE_VERSION, 1).apply();
    }

    /**
     * Returns 0 for a null context or before saveGuideVersion has run, and 1 after that.
     */
    public static int getGuideVersion(Context context){
        if(context == null){
            return 0;
        }

        SharedPreferences sharedPreferences=
                context.getSharedPreferences(NAME_SHARE, Context.MODE_PRIVATE);
        int version = sharedPreferences.getInt(MMKV_GUIDE_VERSION, 0);
        return version;
    }

    /**
     * Treats the sign list as a queue: saveSigned appends at the tail and this method drops the
     * head. Example: a stored [A,B] becomes [B], and a stored [B] becomes "[]". After that,
     * getSignedArray returns an empty list rather than null, and getSignedSize returns 0. A
     * missing or empty value is left as it is.
     */
    public static void updateSignId() {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
       if(null != mmkv) {
           String json = mmkv.decodeString(MMKV_SIGN);
           if(TextUtils.isEmpty(json)) return;
           List<SignInfoBean> signInfoBeans = JSON.parseArray(json, SignInfoBean.class);
           if(signInfoBeans.size()>0) {
               signInfoBeans.remove(0);
           }
           mmkv.encode(MMKV_SIGN, JSON.toJSONString(signInfoBeans));
       }
    }

    /**
     * Reads the whole array, appends at the tail and rewrites it, starting a new list when nothing
     * is stored; duplicates are not checked.
     */
    public static void saveSigned(SignInfoBean signInfoBean) {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(null != mmkv) {
            String json = mmkv.decodeString(MMKV_SIGN);
            List<SignInfoBean> signInfoBeans;
            if(TextUtils.isEmpty(json)) {
                signInfoBeans = new ArrayList<>();
            }else {
                signInfoBeans = JSON.parseArray(json,SignInfoBean.class);
            }
            signInfoBeans.add(signInfoBean);
            mmkv.encode(MMKV_SIGN, JSON.toJSONString(signInfoBeans));
        }
    }

    /**
     * Returns null when the store is unavailable or nothing has been saved, and otherwise a list
     * that may be empty, so callers must handle both.
     */
    public static List<SignInfoBean> getSignedArray() {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        List<SignInfoBean> signInfoBeans = null;
        if(null != mmkv) {
            String json = mmkv.decodeString(MMKV_SIGN);
            if(TextUtils.isEmpty(json)) return null;
            signInfoBeans = JSON.parseArray(json,SignInfoBean.class);
        }
        return signInfoBeans;
    }

    /**
     * Counts the raw JSON elements without mapping them to SignInfoBean, and returns 0 when
     * nothing is stored.
     */
    public static int getSignedSize() {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        int size = 0;
        if(null != mmkv) {
            String json = mmkv.decodeString(MMKV_SIGN);
            if(TextUtils.isEmpty(json)) return size;
            JSONArray jsonArray = JSON.parseArray(json);
            if(jsonArray != null) {
                size = jsonArray.size();
            }
        }
        return size;
    }

}
