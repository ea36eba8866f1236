/*
 * Fills a WalletPresenter's injected fields from three providers given at construction.
 * injectMembers takes a value from each provider when it runs, so whether presenters share an
 * Application or a repository depends on how those providers were built. The static
 * injectRepository sets only the repository field, for callers that need that one field alone.
 */
package com.evratix.thinksnsplus.modules.pension.wallet;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a WalletPresenter after it is constructed: the base members first (which
 * also hands the presenter to its view), then its own repository.
 */
public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    public WalletPresenter_MembersInjector(Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    public static MembersInjector<WalletPresenter> create(Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        return new WalletPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    }

    @Override
    public void injectMembers(WalletPresenter instance) {
        // A null instance fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters: invokeInjectedMethods runs after the application is set but before either
        // repository is assigned, so anything it starts cannot rely on the repositories yet.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // The provider is asked again on every injection instead of reusing an earlier result.
        instance.repository = pensionRepositoryProvider.get();
    }

    public static void injectRepository(WalletPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.repository = pensionRepositoryProvider.get();
    }
}
