/*
 * Fills the injectable fields of a SearchSomeOnePresenter that has already been built, using
 * Dagger providers. The Application and the BaseDynamicRepository come from providers. The view
 * and the UserInfoRepository reach the presenter through its constructor instead.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSomeOnePresenter_MembersInjector implements MembersInjector<SearchSomeOnePresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public SearchSomeOnePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {

    this.applicationProvider = applicationProvider;

    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<SearchSomeOnePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {

    return new SearchSomeOnePresenter_MembersInjector(
        applicationProvider, dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchSomeOnePresenter instance) {
    // Injecting into a null instance fails fast here rather than partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // The base class's injected methods run after the Application is set and before either
    // repository field is assigned.
    BasePresenter_MembersInjector.invokeInjectedMethods(instance);
    // get() is called once for each assignment, so the base-class field and the presenter's own
    // field share an instance only if the provider returns the same one both times.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

  /**
   * Sets only the presenter's own field and leaves the base-class repository field as it was.
   */
  public static void injectRepository(
      SearchSomeOnePresenter instance, Provider<BaseDynamicRepository> repositoryProvider) {
    instance.dynamicRepository = repositoryProvider.get();
  }
}
