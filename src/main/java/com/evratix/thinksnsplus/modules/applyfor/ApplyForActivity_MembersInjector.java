/*
 * Injects ApplyForActivity's presenter from a Dagger provider; injectMembers rejects a null
 * instance, then hands the instance and the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForActivity_MembersInjector implements MembersInjector<ApplyForActivity> {
  public final Provider<ApplyForPresenter> presenterProvider;

  public ApplyForActivity_MembersInjector(Provider<ApplyForPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ApplyForActivity> create(
      Provider<ApplyForPresenter> presenterProvider) {
    return new ApplyForActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyForActivity instance) {
    // Fails fast before any field of the instance is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
