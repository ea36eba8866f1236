/*
 * Builds a PensionPresenter in two steps: the constructor receives the view from viewProvider,
 * then membersInjector fills the injected fields. Nothing here caches the result, so each get call
 * yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class PensionPresenter_Factory implements Factory<PensionPresenter> {
    public final MembersInjector<PensionPresenter> membersInjector;

    public final Provider<PensionContract.View> viewProvider;

    public PensionPresenter_Factory(MembersInjector<PensionPresenter> membersInjector, Provider<PensionContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public PensionPresenter get() {
        // The constructor runs first, so the presenter holds its view before the members injector
        // runs; MembersInjectors.injectMembers returns the instance it injected.
        return MembersInjectors.injectMembers(membersInjector, new PensionPresenter(viewProvider.get()));
    }

    public static Factory<PensionPresenter> create(MembersInjector<PensionPresenter> membersInjector, Provider<PensionContract.View> viewProvider) {
        return new PensionPresenter_Factory(membersInjector, viewProvider);
    }
}
