/*
 * Fills a DynamicNewDetailPresenter's injected fields from four providers, base presenter fields
 * first and subclass repositories last. injectMembers sets the application and runs the base
 * class's injected methods. It then sets AppBasePresenter's dynamic repository, and only after
 * that assigns dynamicRepository, userInfoRepository and pensionRepository.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DynamicNewDetailPresenter_MembersInjector
    implements MembersInjector<DynamicNewDetailPresenter> {
  /**
   * The Application reaches the presenter through the base presenter's injector, not through a
   * field declared by the presenter itself.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public DynamicNewDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  @Override
  @SuppressWarnings("all")
  public void injectMembers(DynamicNewDetailPresenter instance) {
    // Rejects a null presenter with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Base injected methods run here, before the three subclass repository fields are assigned
    // below, so those methods cannot rely on them.
    com.evratix.common.mvp.BasePresenter_MembersInjector.invokeInjectedMethods(instance);
    // baseDynamicRepositoryProvider is read twice, once for the base class field and once for
    // dynamicRepository. Both point to the same object only if that provider returns one shared
    // instance.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.dynamicRepository = baseDynamicRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static MembersInjector<DynamicNewDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new DynamicNewDetailPresenter_MembersInjector(
        applicationProvider,
        baseDynamicRepositoryProvider,
        userInfoRepositoryProvider,
        pensionRepositoryProvider);
  }

  /**
   * Each of these static helpers sets one field from a provider on its own; injectMembers above
   * does not call them and assigns the fields directly.
   */
  public static void injectDynamicRepository(
      DynamicNewDetailPresenter instance, Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(
      DynamicNewDetailPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectPensionRepository(
      DynamicNewDetailPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
