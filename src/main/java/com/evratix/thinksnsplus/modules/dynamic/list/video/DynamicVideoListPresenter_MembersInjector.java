package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields inherited from the base presenters, then runs their injected method.
 */
public final class DynamicVideoListPresenter_MembersInjector
    implements MembersInjector<DynamicVideoListPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public DynamicVideoListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<DynamicVideoListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new DynamicVideoListPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicVideoListPresenter instance) {
    // A null instance fails here with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members are filled in class-hierarchy order: BasePresenter's application and method
    // injection first, then the repository declared on AppBasePresenter. Code run by the injected method
    // therefore cannot rely on the repository being set yet.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.invokeInjectedMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
