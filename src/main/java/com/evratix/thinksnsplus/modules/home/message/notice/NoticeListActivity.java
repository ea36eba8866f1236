/*
 * Hosts NoticeListFragment and wires its presenter: componentInject builds the Dagger component
 * from the app component and a module wrapping the fragment as the view, then injects this
 * activity.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The notice list.
 */
public class NoticeListActivity extends TSActivity<NoticeListPresenter, NoticeListFragment> {
    @Override
    public NoticeListFragment getFragment() {
        return NoticeListFragment.newInstance();
    }

    @Override
    public void componentInject() {
        // A null mContanierFragment here makes the view factory's null check throw during inject.
        DaggerNoticeListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .noticeListModule(new NoticeListModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
