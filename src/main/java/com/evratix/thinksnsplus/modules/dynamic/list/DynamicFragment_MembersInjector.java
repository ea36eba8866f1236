/*
 * Sets a DynamicFragment's presenter field from a presenter provider. The component creates one of
 * these and calls injectMembers from its inject method.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
    public final Provider<DynamicPresenter> presenterProvider;

    public DynamicFragment_MembersInjector(
            Provider<DynamicPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DynamicFragment> create(
            Provider<DynamicPresenter> presenterProvider) {
        return new DynamicFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DynamicFragment instance) {
        // A null instance is rejected before the provider is touched, so no presenter is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
    }

    /**
     * Static form of the same field assignment, without the null check.
     */
    public static void injectPresenter(
            DynamicFragment instance, Provider<DynamicPresenter> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
