/*
 * Fills LoginPresenter's injected members from five providers in a fixed order. The base
 * presenter's application and injected methods come first, then the app base presenter's dynamic
 * repository, then the three fields declared for login. Each provider's get() is called once per
 * injection, so whether instances are shared depends on how those providers were built. create()
 * is a static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's injected fields and methods, superclass members first.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider;

    public final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

    public final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

    public LoginPresenter_MembersInjector(Provider<Application> applicationProvider,
                                          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                          Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider,
                                          Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
                                          Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.accountBeanGreenDaoProvider = accountBeanGreenDaoProvider;
        this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
        this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
    }

    public static MembersInjector<LoginPresenter> create(Provider<Application> applicationProvider,
                                                         Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                         Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider,
                                                         Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider,
                                                         Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider) {
        return new LoginPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider,
                accountBeanGreenDaoProvider, vertifyCodeRepositoryProvider, feedTypeGreenDaoProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // A null target fails here before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is set first, and then the base injector's invokeInjectedMethods runs,
        // before any subclass field below is assigned.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        // The repository goes in through the app base presenter's own injector, which sets it on
        // that class.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // These three fields are assigned directly. If a provider throws, the fields after it stay
        // unset.
        instance.mAccountBeanGreenDao = accountBeanGreenDaoProvider.get();
        instance.mVertifyCodeRepository = vertifyCodeRepositoryProvider.get();
        instance.mFeedTypeGreenDao = feedTypeGreenDaoProvider.get();
    }
}
