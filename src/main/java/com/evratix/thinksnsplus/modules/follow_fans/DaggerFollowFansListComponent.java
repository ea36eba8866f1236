/*
 * Wires the follow and fans list screen. initialize reads the application and service manager off
 * the AppComponent, stacks a repository provider on the service manager, and adds a presenter
 * provider that takes its view from the module. inject then gives the activity a presenter through
 * that provider. build() is the only way to create the component, and the Builder must be given
 * both the module and the AppComponent before it is called.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the follow and fans list: builds the presenter with the fragment as its view,
 * injects its fields and gives it to the activity.
 */
public final class DaggerFollowFansListComponent implements FollowFansListComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<FollowFansListPresenter> presenterProvider;

    private DaggerFollowFansListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Provider order matters here: the repository provider is created from serviceManagerProvider,
     * so that field must be assigned first, and the presenter provider reads both the application
     * and the repository providers.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // checkNotNull turns a null from the AppComponent into a NullPointerException
                // carrying this message, and it does so when get() is called rather than at build
                // time.
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The module is captured once here, so every presenter built later takes its view from
        // this one module instance.
        final FollowFansListModule module = builder.followFansListModule;
        this.presenterProvider = new Factory<FollowFansListPresenter>() {
            @Override
            public FollowFansListPresenter get() {
                // Each get() creates a new presenter because this provider is unscoped and keeps
                // no instance; a null view makes checkNotNull throw.
                FollowFansListPresenter presenter = new FollowFansListPresenter(Preconditions.checkNotNull(
                        module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
                // Injection runs in this order: the application field, then the base presenter's
                // injected methods, then the repository field from AppBasePresenter.
                BasePresenter_MembersInjector.injectApplication(presenter, applicationProvider);
                BasePresenter_MembersInjector.invokeInjectedMethods(presenter);
                AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, baseDynamicRepositoryProvider);
                return presenter;
            }
        };
    }

    @Override
    public void inject(FollowFansListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider);
    }

    public static final class Builder {
        public FollowFansListModule followFansListModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required, and a missing one fails here with an
         * IllegalStateException naming the absent type; passing null to a setter fails earlier, in
         * checkNotNull.
         */
        public FollowFansListComponent build() {
            if (followFansListModule == null) {
                throw new IllegalStateException(FollowFansListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFollowFansListComponent(this);
        }

        public Builder followFansListModule(FollowFansListModule followFansListModule) {
            this.followFansListModule = Preconditions.checkNotNull(followFansListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
