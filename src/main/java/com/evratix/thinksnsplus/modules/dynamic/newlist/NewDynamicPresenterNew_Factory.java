/*
 * Creates NewDynamicPresenterNew objects: each call to get takes a view and a CommentRepository
 * from their providers, calls the constructor, then runs the members injector on the new object
 * before returning it. The order is required because field injection needs an existing instance,
 * and the inherited fields are filled only in that second step. Every call builds a fresh
 * presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewDynamicPresenterNew_Factory implements Factory<NewDynamicPresenterNew> {
  public final MembersInjector<NewDynamicPresenterNew> membersInjector;

  public final Provider<NewDynamicContract.View> viewProvider;

  public final Provider<CommentRepository> repositoryProvider;

  public NewDynamicPresenterNew_Factory(
      MembersInjector<NewDynamicPresenterNew> membersInjector,
      Provider<NewDynamicContract.View> viewProvider,
      Provider<CommentRepository> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewDynamicPresenterNew get() {
    // MembersInjectors.injectMembers returns the instance it injected, so the caller receives the
    // presenter with its fields already populated.
    return MembersInjectors.injectMembers(
        membersInjector, new NewDynamicPresenterNew(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<NewDynamicPresenterNew> create(
      MembersInjector<NewDynamicPresenterNew> membersInjector,
      Provider<NewDynamicContract.View> viewProvider,
      Provider<CommentRepository> repositoryProvider) {
    return new NewDynamicPresenterNew_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
