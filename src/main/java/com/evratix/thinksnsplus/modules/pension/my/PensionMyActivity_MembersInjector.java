/*
 * Gives a PensionMyActivity its presenter by passing presenterProvider to the base activity's
 * injector. In DaggerPensionMyComponent that provider is not cached, so every injection builds a
 * new presenter.
 */
package com.evratix.thinksnsplus.modules.pension.my;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class PensionMyActivity_MembersInjector implements MembersInjector<PensionMyActivity> {
    public final Provider<PensionMyPresenter> presenterProvider;

    public PensionMyActivity_MembersInjector(Provider<PensionMyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PensionMyActivity> create(Provider<PensionMyPresenter> presenterProvider) {
        return new PensionMyActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PensionMyActivity instance) {
        // A null activity fails at once with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
