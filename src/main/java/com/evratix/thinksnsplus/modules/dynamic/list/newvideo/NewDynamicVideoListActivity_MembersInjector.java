/*
 * Injects NewDynamicVideoListActivity by passing its presenter provider on to
 * BaseActivity_MembersInjector.injectMPresenter instead of assigning any field itself.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDynamicVideoListActivity_MembersInjector
        implements MembersInjector<NewDynamicVideoListActivity> {
    public final Provider<NewDynamicVideoListPresenter> presenterProvider;

    public NewDynamicVideoListActivity_MembersInjector(
            Provider<NewDynamicVideoListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewDynamicVideoListActivity> create(
            Provider<NewDynamicVideoListPresenter> presenterProvider) {
        return new NewDynamicVideoListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewDynamicVideoListActivity instance) {
        // A null target fails here with an explicit NullPointerException before the provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field set by this call is declared in the base activity, so the base
        // class's injector does the assignment.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
