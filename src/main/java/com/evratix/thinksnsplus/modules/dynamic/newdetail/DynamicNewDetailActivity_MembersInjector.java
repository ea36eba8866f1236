/*
 * Injects DynamicNewDetailActivity by handing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. create() only stores the provider, and nothing is
 * read until injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicNewDetailActivity_MembersInjector
    implements MembersInjector<DynamicNewDetailActivity> {
  public final Provider<DynamicNewDetailPresenter> presenterProvider;

  public DynamicNewDetailActivity_MembersInjector(
      Provider<DynamicNewDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicNewDetailActivity> create(
      Provider<DynamicNewDetailPresenter> presenterProvider) {
    return new DynamicNewDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicNewDetailActivity instance) {
    // Null is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
