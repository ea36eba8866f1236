/*
 * Wires the sign-in screens' dependencies. Two providers read the application and the service
 * manager from the AppComponent. The repositories and local stores are built on these, and
 * together they feed the LoginPresenter's members injector. The presenter is wrapped in
 * DoubleCheck, so both activities injected by one component instance share a single presenter, and
 * the Builder demands both the module and the AppComponent before it builds.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the object graph for the phone sign-in screens (LoginActivity, BindPhoneActivity) from
 * an AppComponent and a LoginPresenterModule; every provider is wired once, in the constructor.
 */
public final class DaggerLoginComponent implements LoginComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider;

  public Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  public Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  public MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  public Provider<LoginContract.View> loginContractViewProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  public MembersInjector<LoginActivity> loginActivityMembersInjector;

  public MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the AppComponent on every get rather than once; a null from it fails through
    // checkNotNull with a NullPointerException instead of being passed on.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both repositories below share this provider, so each gets whatever service manager the
    // AppComponent returns when that repository is built.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // No members are injected into the store; its factory gets only the application provider.
    this.accountBeanGreenDaoImplProvider =
        AccountBeanGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.vertifyCodeRepositoryProvider =
        VertifyCodeRepository_Factory.create(serviceManagerProvider);

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(
            MembersInjectors.noOp(), applicationProvider);

    // Order matters: create captures the current field values, so every provider passed here must
    // already be assigned; moving this block above them would capture nulls.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            accountBeanGreenDaoImplProvider,
            vertifyCodeRepositoryProvider,
            feedTypeGreenDaoImplProvider);

    // Asks the LoginPresenterModule given to the Builder for the view.
    this.loginContractViewProvider =
        LoginPresenterModule_ProvideLoginContractViewFactory.create(
            builder.loginPresenterModule);

    // Without DoubleCheck, each injection would build a fresh presenter with its own fields. With
    // it, the first get builds and injects one presenter, and every later get from this component
    // returns that same presenter.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                loginPresenterMembersInjector, loginContractViewProvider));

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    // Both activities take the same presenter provider, so an activity injected later by this
    // component gets the presenter that an earlier injection received.
    this.bindPhoneActivityMembersInjector = BindPhoneActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  public static final class Builder {
    public LoginPresenterModule loginPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // The module is checked first, so when both are missing the message names
      // LoginPresenterModule.
      if (loginPresenterModule == null) {
        throw new IllegalStateException(
            LoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      // A null argument fails here, at the setter, rather than later in build.
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
