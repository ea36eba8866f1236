/*
 * A Dagger members injector for MinePresenter, holding providers for the Application and the
 * BaseDynamicRepository. injectMembers delegates to the generated injectors of the two base
 * classes. It sets BasePresenter's application and runs BasePresenter's injected methods, then
 * sets AppBasePresenter's repository.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's injected fields and methods, superclass members first.
 */
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public MinePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    }

    public static MembersInjector<MinePresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        return new MinePresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(MinePresenter instance) {
        // A null instance is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.invokeInjectedMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    }
}
