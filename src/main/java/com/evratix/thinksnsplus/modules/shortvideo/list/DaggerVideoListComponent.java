/*
 * Wires everything needed to inject a VideoListActivity. The Builder collects the presenter module
 * and the app-level component, and build() will not go ahead unless both are set. initialize()
 * then chains providers: the application and the ServiceManager come from the app component, and
 * the dynamic and comment repositories are made from that ServiceManager. The presenter is made
 * from the module's view, the comment repository and a members injector. inject() hands the
 * activity to the injector that supplies its presenter.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoListComponent implements VideoListComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Fills the presenter's injected fields after construction, using the application and the
   * dynamic repository. These are kept apart from the constructor's view and comment repository.
   */
  public MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  public Provider<VideoListContract.View> viewProvider;

  public Provider<CommentRepository> commentRepositoryProvider;

  public Provider<VideoListPresenter> videoListPresenterProvider;

  public MembersInjector<VideoListActivity> videoListActivityMembersInjector;

  private DaggerVideoListComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here, because each provider is built from providers assigned above it. Moving a
   * line above one of its inputs would pass null into a factory. Only providers are wired at this
   * point; no object is made until get() is called.
   */
  private void initialize(final Builder builder) {  
    this.applicationProvider =
        new Factory<Application>() {
          // Copies the builder's app component once, when this provider is made, so a later change
          // to the builder does not reach it.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If the app component returns a null application, checkNotNull throws with this
            // message instead of handing null to the repositories and presenter.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
      new Factory<ServiceManager>() {
        public final AppComponent appComponent = builder.appComponent;

        @Override
        public ServiceManager get() {
          return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
      };
    
    this.baseDynamicRepositoryProvider =
      BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.videoListPresenterMembersInjector =
        VideoListPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider);

    // The view is taken from the module that was given to the builder.
    this.viewProvider = VideoListPresenterModule_ProvideViewFactory.create(builder.module);

    // Both repositories share serviceManagerProvider, so they draw their ServiceManager from the
    // same app component.
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

    this.videoListPresenterProvider =
      VideoListPresenter_Factory.create(videoListPresenterMembersInjector, viewProvider, commentRepositoryProvider);

    this.videoListActivityMembersInjector =
        VideoListActivity_MembersInjector.create(videoListPresenterProvider);
  }

  @Override
  public void inject(VideoListActivity activity) {  
    // This must run before the activity uses its presenter, because that is when the injected
    // fields are set.
    videoListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public VideoListPresenterModule module;

    public AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The module is checked first, so if both the module and the app component are missing, the
     * error names the module.
     */
    public VideoListComponent build() {  
      if (module == null) {
        throw new IllegalStateException(VideoListPresenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoListComponent(this);
    }

    public Builder module(VideoListPresenterModule module) {  
      // A null argument is rejected here at once, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
