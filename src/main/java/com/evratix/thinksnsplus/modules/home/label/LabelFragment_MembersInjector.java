/*
 * Assigns a LabelPresenter from its provider to a fragment's presenter field. injectMembers
 * rejects a null fragment with NullPointerException, while the static injectPresenter makes the
 * same assignment with no check.
 */
package com.evratix.thinksnsplus.modules.home.label;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LabelFragment_MembersInjector implements MembersInjector<LabelFragment> {
    public final Provider<LabelPresenter> presenterProvider;

    public LabelFragment_MembersInjector(Provider<LabelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LabelFragment> create(Provider<LabelPresenter> presenterProvider) {
        return new LabelFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LabelFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again; through DaggerLabelComponent that provider is
        // memoized, so repeated injections share one presenter.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(LabelFragment instance, Provider<LabelPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
