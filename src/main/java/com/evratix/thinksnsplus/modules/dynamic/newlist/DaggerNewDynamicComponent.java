/*
 * Builds the object graph for the new-dynamic list fragment by hand-wired providers. Application
 * and ServiceManager are pulled from the AppComponent, the dynamic and comment repositories are
 * made from the service manager, and one presenter is assembled from its members injector, the
 * module's view and the comment repository, then injected into the fragment. The Builder must be
 * given both the presenter module and the AppComponent before build. initialize runs once from the
 * constructor and assigns providers in dependency order, because each factory takes the provider
 * references it is given at creation time.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewDynamicComponent implements NewDynamicComponent {
  public Provider<NewDynamicContract.View> viewProvider;

  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<NewDynamicPresenterNew> newDynamicPresenterNewMembersInjector;

  public Provider<CommentRepository> commentRepositoryProvider;

  public Provider<NewDynamicPresenterNew> presenterProvider;

  public MembersInjector<NewDynamicFragment> fragmentMembersInjector;

  private DaggerNewDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again rather than caching, and Preconditions.checkNotNull
    // turns a null result into a NullPointerException with this message.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created after serviceManagerProvider because the factory keeps whatever provider reference
    // it receives now.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // This injector is built from the application and base-repository providers and is passed into
    // the presenter factory below.
    this.newDynamicPresenterNewMembersInjector =
        NewDynamicPresenterNew_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    // The view comes from the module instance the Builder was given.
    this.viewProvider =
        NewDynamicPresenterModule_ProvideDynamicContractViewFactory.create(
            builder.newDynamicPresenterModule);

    this.commentRepositoryProvider =
        CommentRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck makes the first presenter built the only one for this component, so every later
    // get returns that same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            NewDynamicPresenterNew_Factory.create(
                newDynamicPresenterNewMembersInjector,
                viewProvider,
                commentRepositoryProvider));

    // The fragment injector receives the cached presenter provider, so each fragment injected by
    // this component shares one presenter.
    this.fragmentMembersInjector =
        NewDynamicFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NewDynamicFragment fragment) {
    // This is the only entry point, and it fills the fragment's injected fields from
    // fragmentMembersInjector.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public NewDynamicPresenterModule newDynamicPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Both required inputs are checked here, so a missing one fails at build with
     * IllegalStateException instead of failing later inside a provider.
     */
    public NewDynamicComponent build() {
      if (newDynamicPresenterModule == null) {
        throw new IllegalStateException(
            NewDynamicPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewDynamicComponent(this);
    }

    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder newDynamicPresenterModule(
        NewDynamicPresenterModule newDynamicPresenterModule) {
      // A null module is rejected at once rather than at build time.
      this.newDynamicPresenterModule = Preconditions.checkNotNull(newDynamicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected immediately as well, so build only needs to check whether
      // this setter was ever called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
