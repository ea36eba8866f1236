/*
 * Builds the dependency graph that gives NewDynamicVideoListActivity its presenter, wired the same
 * way as the fragment component but fed by NewDynamicVideoListPresenterModule. The Builder needs
 * both the module and an AppComponent. initialize derives, in order, the Application and
 * ServiceManager providers, the repository, the presenter's member injector, the module's view and
 * a DoubleCheck-cached presenter. inject passes the activity to an injector that hands the cached
 * presenter provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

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

@SuppressWarnings("unchecked")
public final class DaggerNewDynamicVideoListPresenterComponent implements NewDynamicVideoListPresenterComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public MembersInjector<NewDynamicVideoListPresenter> presenterMembersInjector;

    public Provider<NewDynamicVideoListContract.View> viewProvider;

    public Provider<NewDynamicVideoListPresenter> presenterProvider;

    public MembersInjector<NewDynamicVideoListActivity> activityMembersInjector;

    private DaggerNewDynamicVideoListPresenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each step reads fields assigned earlier in this method; a reordered
     * step would capture null.
     */
    private void initialize(final Builder builder) {

        this.applicationProvider =
                new Factory<Application>() {
                    // Read from the builder here; build guarantees it is non-null.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Each get asks the AppComponent again; a null Application throws
                        // NullPointerException with this message.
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

        // The repository reaches the ServiceManager only through the provider, so the AppComponent
        // is asked lazily.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        // Injects the Application and the repository into each presenter after its constructor has
        // run.
        this.presenterMembersInjector =
                NewDynamicVideoListPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider);

        this.viewProvider =
                NewDynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory.create(builder.module);

        // Wrapped in DoubleCheck: the presenter is built once per component, on first request, and
        // reused afterwards.
        this.presenterProvider =
                DoubleCheck.provider(
                        NewDynamicVideoListPresenter_Factory.create(presenterMembersInjector, viewProvider));

        this.activityMembersInjector = NewDynamicVideoListActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Everything injected comes from this component's providers, so the activity gets the
     * component's single cached presenter.
     */
    @Override
    public void inject(NewDynamicVideoListActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public NewDynamicVideoListPresenterModule module;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException if either the module or the AppComponent has not been
         * set.
         */
        public NewDynamicVideoListPresenterComponent build() {
            if (module == null) {
                throw new IllegalStateException(NewDynamicVideoListPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewDynamicVideoListPresenterComponent(this);
        }

        /**
         * Throws NullPointerException on null; repeated calls keep the last module.
         */
        public Builder module(NewDynamicVideoListPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null is refused immediately rather than at build time.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
