/*
 * Fills a SysListActivity's presenter from a presenter provider, delegating the field assignment
 * to BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysListActivity_MembersInjector implements MembersInjector<SysListActivity> {
    public final Provider<SysListPresenter> presenterProvider;

    public SysListActivity_MembersInjector(Provider<SysListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Wraps the provider without calling it; no presenter is made until injectMembers runs.
     */
    public static MembersInjector<SysListActivity> create(Provider<SysListPresenter> presenterProvider) {
        return new SysListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SysListActivity instance) {
        // A null activity is rejected with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
