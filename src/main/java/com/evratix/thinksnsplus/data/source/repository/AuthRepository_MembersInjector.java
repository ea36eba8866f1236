/*
 * Fills every injected field of an AuthRepository once the object exists, reading each value from
 * its own Provider. The fifteen providers are kept at construction, one per field, and each is
 * asked again on every injectMembers call, so whether repositories share a store depends on the
 * provider's scope, not on this class. The repository factory passes each new instance here;
 * before that its fields are null.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the repository's injected fields: the application, the local stores and the service
 * manager.
 */
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
    /**
     * Gives the Application that AuthRepository uses to open its preferences file; without it no
     * session can be read or saved.
     */
    public final Provider<Application> applicationProvider;

    /**
     * Each provider field is final and set once in the constructor, so the injector's wiring
     * cannot change after it is built.
     */
    public final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

    public final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

    public final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

    public final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

    public final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

    public final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

    public final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

    public final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

    public final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

    public final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

    public final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

    public final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

    public final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

    /**
     * Supplies the ServiceManager, which builds Retrofit clients from its Retrofit instance.
     */
    public final Provider<ServiceManager> serviceManagerProvider;

    /**
     * Each parameter has a distinct Provider type, so passing two in the wrong order fails to
     * compile instead of wiring a wrong store into a field.
     */
    public AuthRepository_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider,
            Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider,
            Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider,
            Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider,
            Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider,
            Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider,
            Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider,
            Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider,
            Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider,
            Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider,
            Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider,
            Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider,
            Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider,
            Provider<ServiceManager> serviceManagerProvider) {
        // Only the providers are kept; no dependency is created or looked up until injectMembers
        // runs.
        this.applicationProvider = applicationProvider;
        this.userInfoBeanGreenDaoImplProvider = userInfoBeanGreenDaoImplProvider;
        this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
        this.topDynamicBeanGreenDaoImplProvider = topDynamicBeanGreenDaoImplProvider;
        this.dynamicToolBeanGreenDaoImplProvider = dynamicToolBeanGreenDaoImplProvider;
        this.dynamicCommentBeanGreenDaoImplProvider = dynamicCommentBeanGreenDaoImplProvider;
        this.hotExcluedIdGreenDaoImplProvider = hotExcluedIdGreenDaoImplProvider;
        this.feedTypeGreenDaoImplProvider = feedTypeGreenDaoImplProvider;
        this.digedBeanGreenDaoImplProvider = digedBeanGreenDaoImplProvider;
        this.commentedBeanGreenDaoImplProvider = commentedBeanGreenDaoImplProvider;
        this.systemConversationBeanGreenDaoImplProvider = systemConversationBeanGreenDaoImplProvider;
        this.rechargeSuccessBeanGreenDaoImplProvider = rechargeSuccessBeanGreenDaoImplProvider;
        this.circleListBeanGreenDaoImplProvider = circleListBeanGreenDaoImplProvider;
        this.userTagBeanGreenDaoImplProvider = userTagBeanGreenDaoImplProvider;
        // Assignments mirror the parameter list one to one; a new injected field on the repository
        // needs a provider field, a parameter here, a parameter in create and a line in
        // injectMembers.
        this.serviceManagerProvider = serviceManagerProvider;
    }

    /**
     * Same fifteen providers in the same order; it only forwards them to the constructor.
     */
    public static MembersInjector<AuthRepository> create(
            Provider<Application> applicationProvider,
            Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider,
            Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider,
            Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider,
            Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider,
            Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider,
            Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider,
            Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider,
            Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider,
            Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider,
            Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider,
            Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider,
            Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider,
            Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider,
            Provider<ServiceManager> serviceManagerProvider) {
        // No provider is read here, so building the injector creates no dependency.
        return new AuthRepository_MembersInjector(applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider, serviceManagerProvider);
    }

    /**
     * Overwrites every field it knows, so injecting one repository twice replaces its stores with
     * whatever the providers return then.
     */
    @Override
    public void injectMembers(AuthRepository instance) {
        // The check comes before any provider is asked, so a null instance leaves every provider
        // untouched and no dependency is built.
        if (instance == null) {
            // Thrown explicitly so a null instance fails here with a clear message rather than at
            // the first field write below.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each assignment reads only its own provider, so their order carries no meaning; but if a
        // provider throws, the fields below stay null.
        instance.mContext = applicationProvider.get();
        instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoImplProvider.get();
        // BaseDynamicRepository reaches this store through getDynamicDetailBeanV2GreenDao to save
        // feed lists.
        instance.mDynamicDetailBeanGreenDao = dynamicDetailBeanGreenDaoImplProvider.get();
        instance.mTopDynamicBeanGreenDao = topDynamicBeanGreenDaoImplProvider.get();
        instance.mDynamicToolBeanGreenDao = dynamicToolBeanGreenDaoImplProvider.get();
        instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDaoImplProvider.get();
        instance.mHotExcluedIdGreenDao = hotExcluedIdGreenDaoImplProvider.get();
        instance.mFeedTypeGreenDao = feedTypeGreenDaoImplProvider.get();
        instance.mDigedBeanGreenDao = digedBeanGreenDaoImplProvider.get();
        instance.mCommentedBeanGreenDao = commentedBeanGreenDaoImplProvider.get();
        instance.mSystemConversationBeanGreenDao = systemConversationBeanGreenDaoImplProvider.get();
        instance.mRechargeSuccessBeanGreenDao = rechargeSuccessBeanGreenDaoImplProvider.get();
        instance.mCircleListBeanGreenDao = circleListBeanGreenDaoImplProvider.get();
        instance.mUserTagBeanGreenDao = userTagBeanGreenDaoImplProvider.get();
        // Set last; if any provider above throws, this line is never reached and the field stays
        // null.
        instance.mServiceManager = serviceManagerProvider.get();
    }
}
