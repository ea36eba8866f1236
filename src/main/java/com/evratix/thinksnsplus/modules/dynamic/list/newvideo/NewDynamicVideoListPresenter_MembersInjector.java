/*
 * Injects a NewDynamicVideoListPresenter's inherited members from two providers. The Application
 * goes in through the base presenter injector, and the BaseDynamicRepository through the app-level
 * presenter injector. create() and the constructor only store the providers, and nothing is read
 * from them until injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDynamicVideoListPresenter_MembersInjector
    implements MembersInjector<NewDynamicVideoListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public NewDynamicVideoListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<NewDynamicVideoListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new NewDynamicVideoListPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(NewDynamicVideoListPresenter instance) {
    // A null instance fails at once, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // This runs between the two field injections, so any method it invokes already has the
    // Application set but not yet the BaseDynamicRepository.
    BasePresenter_MembersInjector.invokeInjectedMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
