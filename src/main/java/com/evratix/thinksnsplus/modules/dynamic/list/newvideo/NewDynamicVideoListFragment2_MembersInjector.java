/*
 * Injects NewDynamicVideoListFragment2 by assigning listPresenter from the presenter provider it
 * was created with.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDynamicVideoListFragment2_MembersInjector
        implements MembersInjector<NewDynamicVideoListFragment2> {
    public final Provider<NewDynamicVideoListPresenter> presenterProvider;

    public NewDynamicVideoListFragment2_MembersInjector(
            Provider<NewDynamicVideoListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewDynamicVideoListFragment2> create(
            Provider<NewDynamicVideoListPresenter> presenterProvider) {
        return new NewDynamicVideoListFragment2_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewDynamicVideoListFragment2 instance) {
        // Throws NullPointerException with this message for a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on each injection; with the component's DoubleCheck provider that returns the
        // same presenter every time.
        instance.listPresenter = presenterProvider.get();
    }
}
