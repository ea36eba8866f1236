/*
 * Dagger module that hands the view given at construction to the presenter as
 * NoticeListContract.View, returning the stored view unchanged.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the given view as NoticeListContract.View.
 */
@Module
public class NoticeListModule {
    public final NoticeListContract.View view;


    public NoticeListModule(NoticeListContract.View view) {
        this.view = view;
    }


    @Provides
    public NoticeListContract.View provideNoticeListView() {
        return view;
    }


}
