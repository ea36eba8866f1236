/*
 * Fills the inherited fields of a NewDynamicPresenterNew after construction: first the Application
 * for BasePresenter, then BasePresenter's injected methods, then the BaseDynamicRepository for
 * AppBasePresenter. The base classes' injectors do the actual work, so this type only holds the
 * two providers and fixes the call order.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDynamicPresenterNew_MembersInjector implements MembersInjector<NewDynamicPresenterNew> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public NewDynamicPresenterNew_MembersInjector(Provider<Application> applicationProvider,
                                                Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<NewDynamicPresenterNew> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new NewDynamicPresenterNew_MembersInjector(applicationProvider, dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(NewDynamicPresenterNew instance) {
    // A null presenter is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Runs after the application field is set, so those methods can read it, but before the
    // repository is assigned, so they must not depend on it.
    BasePresenter_MembersInjector.invokeInjectedMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
  }
}
