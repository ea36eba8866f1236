/*
 * Dagger component that builds the provider chain for Zxbx_TjclActivity. The ServiceManager comes
 * from an AppComponent and feeds the UpLoadRepository factory, which in turn feeds the activity's
 * members injector. Builder requires an AppComponent, and inject hands each activity to that
 * members injector.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZxbx_TjclComponent implements Zxbx_TjclComponent {
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<UpLoadRepository> upLoadRepositoryProvider;

  public MembersInjector<Zxbx_TjclActivity> zxbx_TjclActivityMembersInjector;

  private DaggerZxbx_TjclComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created from the one assigned just before it, so
   * reordering would pass a null provider down the chain.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is captured once, when the component is built, and each get() asks it
          // again for its ServiceManager.
          public final AppComponent appComponent = Builder.getAppComponent(builder);

          @Override
          public ServiceManager get() {
            // A null from serviceManager() throws NullPointerException with this message instead
            // of being passed on to the repository.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    this.zxbx_TjclActivityMembersInjector =
        Zxbx_TjclActivity_MembersInjector.create(upLoadRepositoryProvider);
  }

  @Override
  public void inject(Zxbx_TjclActivity zxbx_tjclActivity) {
    zxbx_TjclActivityMembersInjector.injectMembers(zxbx_tjclActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    private Builder() {}

    public Zxbx_TjclComponent build() {
      // Calling build without a prior appComponent call throws IllegalStateException naming the
      // AppComponent class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZxbx_TjclComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException at once, so build never sees a cleared component
      // set through this method.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }
}
