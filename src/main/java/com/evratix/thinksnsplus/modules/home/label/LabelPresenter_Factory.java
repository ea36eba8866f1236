/*
 * Creates a LabelPresenter on each get: it builds the presenter from the view provider, runs the
 * members injector on it and returns the injected instance.
 */
package com.evratix.thinksnsplus.modules.home.label;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LabelPresenter_Factory implements Factory<LabelPresenter> {

    public final MembersInjector<LabelPresenter> membersInjector;

    public final Provider<LabelContract.View> viewProvider;

    public LabelPresenter_Factory(MembersInjector<LabelPresenter> membersInjector, Provider<LabelContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<LabelPresenter> create(MembersInjector<LabelPresenter> membersInjector, Provider<LabelContract.View> viewProvider) {
        return new LabelPresenter_Factory(membersInjector, viewProvider);
    }

    @Override
    public LabelPresenter get() {
        // Nothing is cached here, so two calls give two presenters; DaggerLabelComponent wraps
        // this factory in DoubleCheck for that reason.
        return MembersInjectors.injectMembers(membersInjector, new LabelPresenter(viewProvider.get()));
    }
}
