/*
 * Dagger factory that builds a NewDynamicVideoListPresenter: the view from viewProvider goes into
 * the constructor, and the members injector then fills the injected fields. Each get makes a new
 * presenter; caching, where wanted, is left to the caller's DoubleCheck wrapper.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewDynamicVideoListPresenter_Factory implements Factory<NewDynamicVideoListPresenter> {
    public final MembersInjector<NewDynamicVideoListPresenter> membersInjector;
    public final Provider<NewDynamicVideoListContract.View> viewProvider;

    public NewDynamicVideoListPresenter_Factory(MembersInjector<NewDynamicVideoListPresenter> membersInjector, Provider<NewDynamicVideoListContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public NewDynamicVideoListPresenter get() {
        // Construction comes first and member injection second, so the Application and repository
        // are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new NewDynamicVideoListPresenter(viewProvider.get()));
    }

    /**
     * Captures both collaborators; neither is called until get.
     */
    public static Factory<NewDynamicVideoListPresenter> create(MembersInjector<NewDynamicVideoListPresenter> membersInjector, Provider<NewDynamicVideoListContract.View> viewProvider) {
        return new NewDynamicVideoListPresenter_Factory(membersInjector, viewProvider);
    }
}
