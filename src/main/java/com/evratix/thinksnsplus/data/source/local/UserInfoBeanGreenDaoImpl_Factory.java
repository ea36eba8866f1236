/*
 * Builds UserInfoBeanGreenDaoImpl for dependency injection from two final dependencies: a members
 * injector and an application provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the store with the application, then injects its members.
 */
public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
    public final MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector;

    public final Provider<Application> applicationProvider;

    public UserInfoBeanGreenDaoImpl_Factory(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call constructs a new store with the provider's application. The members injector then
     * works on that instance and its result is returned, so no store is shared between calls.
     */
    @Override
    public UserInfoBeanGreenDaoImpl get() {
        return MembersInjectors.injectMembers(membersInjector, new UserInfoBeanGreenDaoImpl(applicationProvider.get()));
    }

    /**
     * Static shortcut for the constructor.
     */
    public static Factory<UserInfoBeanGreenDaoImpl> create(MembersInjector<UserInfoBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        return new UserInfoBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
    }
}
