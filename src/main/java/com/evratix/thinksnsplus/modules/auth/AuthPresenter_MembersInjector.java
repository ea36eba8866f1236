/*
 * Injects an AuthPresenter after its constructor has run, taking every value from the providers
 * handed to create. The sequence is: the application is set, the injected methods are invoked, the
 * base dynamic repository is set, and finally authRepository is set. AuthPresenter_Factory runs
 * this on every presenter it builds, and DaggerAuthComponent supplies the three providers.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's injected fields and methods, superclass members first.
 */
public final class AuthPresenter_MembersInjector implements MembersInjector<AuthPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<NewAuthRepository> authRepositoryProvider;

    public AuthPresenter_MembersInjector(Provider<Application> applicationProvider,
                                         Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                         Provider<NewAuthRepository> authRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static MembersInjector<AuthPresenter> create(Provider<Application> applicationProvider,
                                                        Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                        Provider<NewAuthRepository> authRepositoryProvider) {
        return new AuthPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, authRepositoryProvider);
    }

    @Override
    public void injectMembers(AuthPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The injected methods run after the application is set but before either repository, so
        // at that point they can see only the application.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        injectAuthRepository(instance, authRepositoryProvider);
    }

    /**
     * Writes authRepository directly from a single provider get() per call.
     */
    public static void injectAuthRepository(AuthPresenter instance, Provider<NewAuthRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }
}
