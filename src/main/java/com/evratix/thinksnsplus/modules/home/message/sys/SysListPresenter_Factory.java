/*
 * Creates SysListPresenter instances, building each one with the provided view and then running
 * member injection on it.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SysListPresenter_Factory implements Factory<SysListPresenter> {
    public final MembersInjector<SysListPresenter> membersInjector;

    public final Provider<SysListContract.View> viewProvider;

    public SysListPresenter_Factory(
            MembersInjector<SysListPresenter> membersInjector,
            Provider<SysListContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public SysListPresenter get() {
        // Makes a new presenter on each call, so two get() calls return two separate objects, each
        // with its own injected fields.
        return MembersInjectors.injectMembers(
                membersInjector, new SysListPresenter(viewProvider.get()));
    }

    /**
     * Stores both arguments without calling them; the view is fetched only when get() runs.
     */
    public static Factory<SysListPresenter> create(
            MembersInjector<SysListPresenter> membersInjector,
            Provider<SysListContract.View> viewProvider) {
        return new SysListPresenter_Factory(membersInjector, viewProvider);
    }
}
