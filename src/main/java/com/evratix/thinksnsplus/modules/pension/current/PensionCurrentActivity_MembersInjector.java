/*
 * Sets the presenter of a PensionCurrentActivity from a presenter provider; the base activity's
 * injector does the assignment, so this class only checks the target and passes the provider on.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class PensionCurrentActivity_MembersInjector implements MembersInjector<PensionCurrentActivity> {
    public final Provider<PensionCurrentPresenter> presenterProvider;

    public PensionCurrentActivity_MembersInjector(Provider<PensionCurrentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PensionCurrentActivity> create(Provider<PensionCurrentPresenter> presenterProvider) {
        return new PensionCurrentActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PensionCurrentActivity instance) {
        // A null activity fails at once, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
