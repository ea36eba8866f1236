/*
 * Puts a FoodStampRecordPresenter into the activity through the base activity's injector, taking
 * it from presenterProvider on each injectMembers call. The component's inject method is the
 * caller.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class FoodStampRecordActivity_MembersInjector implements MembersInjector<FoodStampRecordActivity> {
    public final Provider<FoodStampRecordPresenter> presenterProvider;

    public FoodStampRecordActivity_MembersInjector(Provider<FoodStampRecordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FoodStampRecordActivity> create(Provider<FoodStampRecordPresenter> presenterProvider) {
        return new FoodStampRecordActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FoodStampRecordActivity instance) {
        // A null activity fails before the presenter provider is asked, so no presenter is built
        // for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed on to the base injector rather than resolved here; with the
        // food-stamp component's uncached provider, each call yields a new presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
