/*
 * Dagger factory for NoticeListContract.View: each get() calls the module's provider method, so
 * the presenter factory receives whatever view the module was built with.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the view. A null view makes get() throw.
 */
public final class NoticeListModule_ProvideNoticeListViewFactory implements Factory<NoticeListContract.View> {
    public final NoticeListModule module;

    public NoticeListModule_ProvideNoticeListViewFactory(NoticeListModule module) {
        this.module = module;
    }

    public static Factory<NoticeListContract.View> create(NoticeListModule module) {
        return new NoticeListModule_ProvideNoticeListViewFactory(module);
    }

    @Override
    public NoticeListContract.View get() {
        // The module returns its one stored view, so repeated get() calls yield the same instance.
        return Preconditions
                .checkNotNull(module.provideNoticeListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
