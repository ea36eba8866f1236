/*
 * Builds a new ApplyForPresenter on each get. It constructs the presenter with the view from
 * viewProvider, then runs membersInjector over it to fill @Inject fields such as pensionRepository
 * before returning it.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyForPresenter_Factory implements Factory<ApplyForPresenter> {
  public final MembersInjector<ApplyForPresenter> membersInjector;

  public final Provider<ApplyForContract.View> viewProvider;

  public ApplyForPresenter_Factory(
      MembersInjector<ApplyForPresenter> membersInjector,
      Provider<ApplyForContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApplyForPresenter get() {
    // Fields are injected only after the constructor returns, so the constructor cannot use
    // injected fields.
    return MembersInjectors.injectMembers(
        membersInjector, new ApplyForPresenter(viewProvider.get()));
  }

  public static Factory<ApplyForPresenter> create(
      MembersInjector<ApplyForPresenter> membersInjector,
      Provider<ApplyForContract.View> viewProvider) {
    return new ApplyForPresenter_Factory(membersInjector, viewProvider);
  }
}
