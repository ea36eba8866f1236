/*
 * Puts a presenter into a notice list activity. The presenter field belongs to the base activity,
 * so the work is handed to the base activity's injector along with this injector's presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
    public final Provider<NoticeListPresenter> presenterProvider;

    public NoticeListActivity_MembersInjector(Provider<NoticeListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NoticeListActivity> create(Provider<NoticeListPresenter> presenterProvider) {
        return new NoticeListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NoticeListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Because a null activity is refused above, the base injector never receives one.
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
