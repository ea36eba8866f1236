/*
 * Creates a NoticeListPresenter on each call to get. The constructor takes the view from its
 * provider, and the members injector then fills the presenter's injected fields before the
 * presenter is returned.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
    public final MembersInjector<NoticeListPresenter> membersInjector;

    public final Provider<NoticeListContract.View> viewProvider;

    public NoticeListPresenter_Factory(
            MembersInjector<NoticeListPresenter> membersInjector,
            Provider<NoticeListContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public NoticeListPresenter get() {
        // Injection runs only after construction, so the presenter's constructor sees its injected
        // fields, such as pensionRepository, still unset.
        return MembersInjectors.injectMembers(
                membersInjector, new NoticeListPresenter(viewProvider.get()));
    }

    public static Factory<NoticeListPresenter> create(
            MembersInjector<NoticeListPresenter> membersInjector,
            Provider<NoticeListContract.View> viewProvider) {
        return new NoticeListPresenter_Factory(membersInjector, viewProvider);
    }
}
