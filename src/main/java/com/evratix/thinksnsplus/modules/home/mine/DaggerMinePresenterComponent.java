/*
 * Builds the dependency graph that fills MineFragment's injected fields. Builder collects the
 * MinePresenterModule and the AppComponent, and build() refuses to go on unless both are set. The
 * constructor then wires the providers in initialize: the Application and the ServiceManager come
 * from the AppComponent, the repository is built on the ServiceManager, and the presenter is built
 * from its members injector and the module's view. inject hands a fragment to the members
 * injector, which draws on the presenter provider.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMinePresenterComponent implements MinePresenterComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public MembersInjector<MinePresenter> minePresenterMembersInjector;

  public Provider<MineContract.View> viewProvider;

  public Provider<MinePresenter> minePresenterProvider;

  public MembersInjector<MineFragment> mineFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private so that only Builder.build, after both of its null checks, can create a component.
   */
  private DaggerMinePresenterComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the AppComponent on every get(). A null result throws NullPointerException with the
    // given message instead of passing null along.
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

    // Each assignment in initialize reads providers assigned above it, so the order of these steps
    // cannot be swapped.
    this.dynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.minePresenterMembersInjector =
        MinePresenter_MembersInjector.create(applicationProvider, dynamicRepositoryProvider);

    // The view comes from the module given to the builder, so the presenter talks to the fragment
    // that built this component.
    this.viewProvider =
        MinePresenterModule_ProvideMineContractViewFactory.create(builder.module);

    // DoubleCheck keeps the first presenter it creates, so every later get() on this component
    // returns that same instance.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(minePresenterMembersInjector, viewProvider));

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    // Fills the fragment's @Inject fields from the providers wired in initialize.
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    public MinePresenterModule module;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks throw IllegalStateException naming the type that was never set.
     */
    public MinePresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(MinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePresenterComponent(this);
    }

    public Builder minePresenterModule(MinePresenterModule module) {
      // A null argument throws NullPointerException here, so build's checks only catch setters
      // that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
