/*
 * Builds a FoodStampRecordPresenter in two steps: the constructor takes the view from
 * viewProvider, then membersInjector sets the application, repositories and injected methods. The
 * factory keeps no instance, so every get returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its fields.
 */
public final class FoodStampRecordPresenter_Factory implements Factory<FoodStampRecordPresenter> {
    public final MembersInjector<FoodStampRecordPresenter> membersInjector;

    public final Provider<FoodStampRecordContract.View> viewProvider;

    public FoodStampRecordPresenter_Factory(MembersInjector<FoodStampRecordPresenter> membersInjector, Provider<FoodStampRecordContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public FoodStampRecordPresenter get() {
        // Constructing before injecting means the view is in place by the time the injector's base
        // methods run; MembersInjectors.injectMembers returns the same instance it filled.
        return MembersInjectors.injectMembers(membersInjector, new FoodStampRecordPresenter(viewProvider.get()));
    }

    public static Factory<FoodStampRecordPresenter> create(MembersInjector<FoodStampRecordPresenter> membersInjector, Provider<FoodStampRecordContract.View> viewProvider) {
        return new FoodStampRecordPresenter_Factory(membersInjector, viewProvider);
    }
}
