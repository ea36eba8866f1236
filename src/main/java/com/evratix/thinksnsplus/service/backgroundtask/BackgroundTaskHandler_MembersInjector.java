/*
 * Dagger members injector that fills six fields of a BackgroundTaskHandler from the providers it
 * is built with. The constructor or the create factory only stores the providers. injectMembers
 * then calls get() on each one and writes the result into the matching field of the given handler.
 * Each static inject method does the same for a single field. The handler's fields are assigned
 * directly, so they must be visible from this package.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BackgroundTaskHandler_MembersInjector implements MembersInjector<BackgroundTaskHandler> {
    // Each provider is queried again on every injection, so whether handlers share one instance is
    // decided by the provider's own scoping.
    public final Provider<Application> applicationProvider;

    public final Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanProvider;

    public final Provider<SystemRepository> systemRepositoryProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<UpLoadRepository> upLoadRepositoryProvider;

    public final Provider<BaseMessageRepository> baseMessageRepositoryProvider;

    // Stores the providers without calling them; nothing is resolved until injectMembers or a
    // static inject method runs.
    public BackgroundTaskHandler_MembersInjector(Provider<Application> applicationProvider,
                                                 Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanProvider,
                                                 Provider<SystemRepository> systemRepositoryProvider,
                                                 Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                 Provider<UpLoadRepository> upLoadRepositoryProvider,
                                                 Provider<BaseMessageRepository> baseMessageRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.backgroundRequestTaskBeanProvider = backgroundRequestTaskBeanProvider;
        this.systemRepositoryProvider = systemRepositoryProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.upLoadRepositoryProvider = upLoadRepositoryProvider;
        this.baseMessageRepositoryProvider = baseMessageRepositoryProvider;
    }

    // Static factory equivalent to the constructor, taking the providers in the same order:
    // application, task DAO, system, dynamic, upload, message.
    public static MembersInjector<BackgroundTaskHandler> create(Provider<Application> applicationProvider,
                                                                Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanProvider,
                                                                Provider<SystemRepository> systemRepositoryProvider,
                                                                Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                                Provider<UpLoadRepository> upLoadRepositoryProvider,
                                                                Provider<BaseMessageRepository> baseMessageRepositoryProvider) {
        return new BackgroundTaskHandler_MembersInjector(applicationProvider, backgroundRequestTaskBeanProvider, systemRepositoryProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, baseMessageRepositoryProvider);
    }

    @Override
    public void injectMembers(BackgroundTaskHandler instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // called, so no provider work happens for a null handler.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this order, one get() per provider; if a provider throws, the
        // fields already assigned keep their values and the rest stay unset.
        instance.application = applicationProvider.get();
        instance.backgroundRequestTaskBean = backgroundRequestTaskBeanProvider.get();
        instance.systemRepository = systemRepositoryProvider.get();
        instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
        instance.upLoadRepository = upLoadRepositoryProvider.get();
        instance.baseMessageRepository = baseMessageRepositoryProvider.get();
    }

    // Each static inject method resolves one provider and assigns one field, so a caller can
    // inject a single dependency without building the whole injector; unlike injectMembers it has
    // no null check, so a null instance fails on the field write.
    public static void injectApplication(BackgroundTaskHandler instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectBackgroundRequestTaskBean(BackgroundTaskHandler instance, Provider<BackgroundRequestTaskBeanGreenDaoImpl> backgroundRequestTaskBeanProvider) {
        instance.backgroundRequestTaskBean = backgroundRequestTaskBeanProvider.get();
    }

    public static void injectSystemRepository(BackgroundTaskHandler instance, Provider<SystemRepository> systemRepositoryProvider) {
        instance.systemRepository = systemRepositoryProvider.get();
    }

    public static void injectBaseDynamicRepository(BackgroundTaskHandler instance, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
    }

    public static void injectUpLoadRepository(BackgroundTaskHandler instance, Provider<UpLoadRepository> upLoadRepositoryProvider) {
        instance.upLoadRepository = upLoadRepositoryProvider.get();
    }

    public static void injectBaseMessageRepository(BackgroundTaskHandler instance, Provider<BaseMessageRepository> baseMessageRepositoryProvider) {
        instance.baseMessageRepository = baseMessageRepositoryProvider.get();
    }
}
