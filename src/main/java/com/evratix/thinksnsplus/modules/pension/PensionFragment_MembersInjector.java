/*
 * Fills PensionFragment's presenter field with the provider's current value. injectMembers rejects
 * a null fragment, while the static injectPresenter has no such check.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's injected presenter field.
 */
public final class PensionFragment_MembersInjector implements MembersInjector<PensionFragment> {
    public final Provider<PensionPresenter> presenterProvider;

    public PensionFragment_MembersInjector(Provider<PensionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PensionFragment> create(Provider<PensionPresenter> presenterProvider) {
        return new PensionFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PensionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // With the DoubleCheck-wrapped provider that DaggerPensionComponent passes in, this
        // returns the same presenter on each injection.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(PensionFragment instance, Provider<PensionPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
