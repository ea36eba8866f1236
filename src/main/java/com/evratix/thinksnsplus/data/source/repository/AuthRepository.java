/*
 * Keeps the signed-in session as Gson JSON under one key of a private SharedPreferences file and
 * hands out the injected stores. getAuthBean parses that JSON anew on each call, saveAuthBean and
 * clearAuthBean rewrite or drop it, and isLogin builds on getAuthBean. All fields are set by field
 * injection after the empty constructor, so nothing works before that.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The signed-in account and the local stores: the session (token and user) is kept on the device,
 * so the login survives a restart.
 */
public class AuthRepository {
    /**
     * Renaming this file or the key below makes every saved session unreadable, so users appear
     * signed out.
     */
    private static final String SHARED_AUTH = "auth";
    private static final String KEY_AUTH_BEAN = "auth_bean";

    @Inject
    public Application mContext;
    @Inject
    public UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    public DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;
    @Inject
    public TopDynamicBeanGreenDaoImpl mTopDynamicBeanGreenDao;
    @Inject
    public DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    public DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    public HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    @Inject
    public FeedTypeGreenDaoImpl mFeedTypeGreenDao;
    @Inject
    public DigedBeanGreenDaoImpl mDigedBeanGreenDao;
    @Inject
    public CommentedBeanGreenDaoImpl mCommentedBeanGreenDao;
    @Inject
    public SystemConversationBeanGreenDaoImpl mSystemConversationBeanGreenDao;
    @Inject
    public RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    public CircleListBeanGreenDaoImpl mCircleListBeanGreenDao;
    @Inject
    public UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;
    @Inject
    public ServiceManager mServiceManager;

    /**
     * Left empty because injection fills the public fields afterwards; until then mContext is null
     * and prefs() throws a NullPointerException.
     */
    @Inject
    public AuthRepository() {
    }

    public HotExcluedIdGreenDaoImpl getHotExcluedIdGreenDao() {
        return mHotExcluedIdGreenDao;
    }

    /**
     * Hands out the feed detail store; BaseDynamicRepository saves feed lists through it.
     */
    public DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanV2GreenDao() {
        return mDynamicDetailBeanGreenDao;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(SHARED_AUTH, Context.MODE_PRIVATE);
    }

    /**
     * The session of the signed-in user; null when nobody is signed in.
     */
    public AuthBean getAuthBean() {
        // No stored value gives null, a signed-out state; text Gson cannot parse throws instead of
        // returning null.
        String json = prefs().getString(KEY_AUTH_BEAN, null);
        return json == null ? null : new Gson().fromJson(json, AuthBean.class);
    }

    public void saveAuthBean(AuthBean authBean) {
        // commit writes synchronously and blocks the caller; saving null stores the text null,
        // which getAuthBean reads back as null.
        prefs().edit().putString(KEY_AUTH_BEAN, new Gson().toJson(authBean)).commit();
    }

    public void clearAuthBean() {
        // Removing the key makes getAuthBean and isLogin report signed out.
        prefs().edit().remove(KEY_AUTH_BEAN).commit();
    }

    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        // A session with no token counts as signed out: JSON holding only a user gives false.
        return authBean != null && authBean.getToken() != null;
    }
}
