/*
 * Fills a SysListPresenter's injected fields after it has been constructed: the application and an
 * injected-method call on the base presenter, the base dynamic repository on the app-level
 * presenter, and the pension repository on the class itself. Steps run from the base class down,
 * and the providers are only called during injectMembers. Until this runs, pensionRepository is
 * unset, so loadSysList has to wait for it.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysListPresenter_MembersInjector implements MembersInjector<SysListPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    public SysListPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    @Override
    public void injectMembers(SysListPresenter instance) {
        // Rejects a null presenter before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        // Runs before either repository field is set, so anything it triggers sees the application
        // but neither repository yet.
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        injectPensionRepository(instance, pensionRepositoryProvider);
    }

    public static MembersInjector<SysListPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider) {
        return new SysListPresenter_MembersInjector(
                applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    }

    /**
     * Static so that it can be called for this one field; it asks the provider once per injection.
     */
    public static void injectPensionRepository(
            SysListPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
