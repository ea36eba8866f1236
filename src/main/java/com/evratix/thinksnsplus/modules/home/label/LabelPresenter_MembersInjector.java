/*
 * Fills a LabelPresenter's injected fields in a fixed order, each value taken fresh from its
 * provider. The application comes first through the base presenter's injector, then that
 * injector's invokeInjectedMethods runs, then the base dynamic repository is set through the app
 * presenter's injector, and the pension repository comes last. The static injectPensionRepository
 * sets only the last field.
 */
package com.evratix.thinksnsplus.modules.home.label;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LabelPresenter_MembersInjector implements MembersInjector<LabelPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<PensionRepository> pensionRepositoryProvider;

    public LabelPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    public static MembersInjector<LabelPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        return new LabelPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    }

    @Override
    public void injectMembers(LabelPresenter instance) {
        // A null presenter fails at once with NullPointerException, before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        // Runs after the application is set but before either repository is, so pensionRepository
        // is still unset at this point.
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);

        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    /**
     * Sets only pensionRepository, with no null check on instance.
     */
    public static void injectPensionRepository(LabelPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
