/*
 * Makes a new ExtraRecordPresenter on each get(). The constructor takes the view from
 * viewProvider, then membersInjector sets the injected fields, and the same instance is returned.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class ExtraRecordPresenter_Factory implements Factory<ExtraRecordPresenter> {
    public final MembersInjector<ExtraRecordPresenter> membersInjector;

    public final Provider<ExtraRecordContract.View> viewProvider;

    public ExtraRecordPresenter_Factory(MembersInjector<ExtraRecordPresenter> membersInjector, Provider<ExtraRecordContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ExtraRecordPresenter get() {
        // Nothing is cached here. DaggerExtraRecordComponent uses this factory bare, so every
        // request yields a distinct presenter.
        return MembersInjectors.injectMembers(membersInjector, new ExtraRecordPresenter(viewProvider.get()));
    }

    public static Factory<ExtraRecordPresenter> create(MembersInjector<ExtraRecordPresenter> membersInjector, Provider<ExtraRecordContract.View> viewProvider) {
        return new ExtraRecordPresenter_Factory(membersInjector, viewProvider);
    }
}
