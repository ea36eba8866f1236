/*
 * Sets the injected state of an already constructed ExtraRecordPresenter from three providers,
 * asking each once per injection. injectMembers fills the base presenter, then AppBasePresenter,
 * then this class's pensionRepository. injectPensionRepository sets only that last field.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ExtraRecordPresenter after it is constructed: the base members first (which
 * also hands the presenter to its view), then its own pensionRepository.
 */
public final class ExtraRecordPresenter_MembersInjector implements MembersInjector<ExtraRecordPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    public ExtraRecordPresenter_MembersInjector(Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    public static MembersInjector<ExtraRecordPresenter> create(Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        return new ExtraRecordPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    }

    @Override
    public void injectMembers(ExtraRecordPresenter instance) {
        // Fails fast on a null presenter, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is set before invokeInjectedMethods, so it is already in place when
        // those methods run.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // Assigned last, so pensionRepository is still null while the base steps run.
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    /**
     * Skips the null check and the base members, so it suits only a presenter whose base fields
     * are set some other way. A null instance throws on the assignment.
     */
    public static void injectPensionRepository(ExtraRecordPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
