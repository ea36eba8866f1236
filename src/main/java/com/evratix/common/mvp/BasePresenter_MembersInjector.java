package com.evratix.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * Sets the injected field of {@link BasePresenter} and runs its injected method.
 */
public final class BasePresenter_MembersInjector {
    private BasePresenter_MembersInjector() {
    }

    public static void injectApplication(BasePresenter instance, Provider<Application> applicationProvider) {
        instance.mApplication = applicationProvider.get();
    }

    public static void invokeInjectedMethods(BasePresenter instance) {
        instance.setupListeners();
    }
}
