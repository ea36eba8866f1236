/*
 * A Dagger factory whose get() fetches the Application from its provider on every call and builds
 * a fresh store around it, so this factory caches nothing; the members injector then fills any
 * injected fields before the instance is returned.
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
public final class AccountBeanGreenDaoImpl_Factory implements Factory<AccountBeanGreenDaoImpl> {
    public final MembersInjector<AccountBeanGreenDaoImpl> membersInjector;

    public final Provider<Application> applicationProvider;

    public AccountBeanGreenDaoImpl_Factory(MembersInjector<AccountBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountBeanGreenDaoImpl get() {
        // Injection runs on the object just built, and injectMembers returns that same object, so
        // the caller gets it fully set up.
        return MembersInjectors.injectMembers(membersInjector, new AccountBeanGreenDaoImpl(applicationProvider.get()));
    }

    public static Factory<AccountBeanGreenDaoImpl> create(MembersInjector<AccountBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
        return new AccountBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
    }
}
