/*
 * Injects DynamicVideoListFragment2 by assigning its presenter field from the provider given to
 * create().
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicVideoListFragment2_MembersInjector
    implements MembersInjector<DynamicVideoListFragment2> {
  public final Provider<DynamicVideoListPresenter> presenterProvider;

  public DynamicVideoListFragment2_MembersInjector(
      Provider<DynamicVideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicVideoListFragment2> create(
      Provider<DynamicVideoListPresenter> presenterProvider) {
    return new DynamicVideoListFragment2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicVideoListFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injectMembers call; whether that yields a new presenter depends on the
    // provider passed in.
    instance.presenter = presenterProvider.get();
  }
}
