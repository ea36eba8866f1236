/*
 * Gives an ExtraRecordActivity its presenter. injectMembers rejects a null activity, then passes
 * the activity and presenterProvider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.pension.extra.record;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter through the base activity's injector.
 */
public final class ExtraRecordActivity_MembersInjector implements MembersInjector<ExtraRecordActivity> {
    public final Provider<ExtraRecordPresenter> presenterProvider;

    public ExtraRecordActivity_MembersInjector(Provider<ExtraRecordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExtraRecordActivity> create(Provider<ExtraRecordPresenter> presenterProvider) {
        return new ExtraRecordActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExtraRecordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity's own class adds no injected fields, so this base step is the whole
        // injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
