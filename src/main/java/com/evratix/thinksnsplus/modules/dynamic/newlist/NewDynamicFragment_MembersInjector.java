/*
 * Sets the presenter field of a NewDynamicFragment from a provider, either through an injector
 * instance made by create or through the static injectPresenter helper.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDynamicFragment_MembersInjector implements MembersInjector<NewDynamicFragment> {
  public final Provider<NewDynamicPresenterNew> presenterProvider;

  public NewDynamicFragment_MembersInjector(Provider<NewDynamicPresenterNew> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDynamicFragment> create(
      Provider<NewDynamicPresenterNew> presenterProvider) {
    return new NewDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDynamicFragment instance) {
    // Checking first means a null fragment fails with this message and the provider is never asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewDynamicFragment instance, Provider<NewDynamicPresenterNew> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
