/*
 * Builds a new DynamicNewDetailPresenter on every get by constructing it with the view from
 * presenterViewProvider and then running the members injector on it.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DynamicNewDetailPresenter_Factory implements Factory<DynamicNewDetailPresenter> {
  public final MembersInjector<DynamicNewDetailPresenter> dynamicNewDetailPresenterMembersInjector;

  public final Provider<DynamicNewDetailContract.View> presenterViewProvider;

  public DynamicNewDetailPresenter_Factory(
      MembersInjector<DynamicNewDetailPresenter> dynamicNewDetailPresenterMembersInjector,
      Provider<DynamicNewDetailContract.View> presenterViewProvider) {
    this.dynamicNewDetailPresenterMembersInjector = dynamicNewDetailPresenterMembersInjector;
    this.presenterViewProvider = presenterViewProvider;
  }

  @Override
  @SuppressWarnings("all")
  public DynamicNewDetailPresenter get() {
    // The order matters: the constructor runs first with only the view, and injectMembers sets the
    // repository fields afterwards. A presenter created any other way keeps null repositories
    // unless it is injected separately.
    return MembersInjectors.injectMembers(
        dynamicNewDetailPresenterMembersInjector,
        new DynamicNewDetailPresenter(presenterViewProvider.get()));
  }

  public static Factory<DynamicNewDetailPresenter> create(
      MembersInjector<DynamicNewDetailPresenter> dynamicNewDetailPresenterMembersInjector,
      Provider<DynamicNewDetailContract.View> presenterViewProvider) {
    return new DynamicNewDetailPresenter_Factory(
        dynamicNewDetailPresenterMembersInjector, presenterViewProvider);
  }
}
