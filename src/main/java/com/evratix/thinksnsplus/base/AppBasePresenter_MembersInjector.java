/*
 * Fills the mRepository field of an AppBasePresenter from a provider. This must run once the
 * presenter is constructed and before mRepository is read.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

/**
 * Sets the injected field of {@link AppBasePresenter}.
 */
public final class AppBasePresenter_MembersInjector {
    private AppBasePresenter_MembersInjector() {
    }

    public static void injectBaseDynamicRepository(AppBasePresenter instance, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        instance.mRepository = baseDynamicRepositoryProvider.get();
    }
}
