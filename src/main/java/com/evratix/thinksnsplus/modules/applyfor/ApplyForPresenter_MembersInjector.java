/*
 * Fills the injected fields of an ApplyForPresenter from three providers: the application and the
 * base dynamic repository go through the shared base-class injectors, and the pension repository
 * is set directly. The component creates one of these through create and passes it to the
 * presenter factory together with the view provider.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForPresenter_MembersInjector implements MembersInjector<ApplyForPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    /**
     * Keeps the three providers for every later injectMembers call; nothing is fetched from them
     * until injection runs.
     */
    public ApplyForPresenter_MembersInjector(Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
    }

    public static MembersInjector<ApplyForPresenter> create(Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider) {
        return new ApplyForPresenter_MembersInjector(
                applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    }

    @Override
    public void injectMembers(ApplyForPresenter instance) {
        // Rejects a null target up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled first, and the base class's injected methods run before
        // the app-level and ApplyForPresenter fields are set, so those methods cannot rely on
        // pensionRepository yet.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // Assigned directly, so pensionRepository must keep at least package access for this
        // injector to compile.
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    /**
     * Performs only the pension-repository step, for callers that fill the other members on their
     * own.
     */
    public static void injectPensionRepository(ApplyForPresenter instance,
            Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }
}
