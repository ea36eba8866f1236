/*
 * Sets a BaseActivity's mPresenter field to whatever its Provider returns, calling get() once per
 * injection.
 */
package com.evratix.common.base;

import com.evratix.common.mvp.i.IBasePresenter;

import javax.inject.Provider;

/**
 * Sets the injected field of {@link BaseActivity}.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IBasePresenter> void injectMPresenter(BaseActivity<P> instance, Provider<? extends P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
