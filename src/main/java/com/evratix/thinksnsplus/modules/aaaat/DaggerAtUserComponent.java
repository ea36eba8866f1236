/*
 * Wires the dependency graph of the @-user screen by chaining providers. The builder requires both
 * the app component and the module. initialize then builds the chain: Application and
 * ServiceManager are read from the app component on each request, the base dynamic repository is
 * built on the service manager, and the presenter provider combines the module's view with these.
 * inject passes the presenter provider to BaseActivity_MembersInjector.injectMPresenter for the
 * activity.
 */
package com.evratix.thinksnsplus.modules.aaaat;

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
 * Component of the @-user screen: builds the presenter with the list fragment as its view,
 * injects its fields and gives it to the activity.
 */
public final class DaggerAtUserComponent implements AtUserComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<AtUserListPresenter> presenterProvider;

    private DaggerAtUserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get() asks the app component again and throws NullPointerException if it answers
        // null; nothing is kept between calls.
        this.applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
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
        // Must follow the assignment of serviceManagerProvider, because the field's current value
        // is what gets passed in here.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // The module is captured once, and provideView runs on every presenter get, so each
        // presenter receives the view the module was constructed with.
        final AtUserListModule module = builder.atUserListModule;
        this.presenterProvider = new Factory<AtUserListPresenter>() {
            @Override
            public AtUserListPresenter get() {
                // The constructor takes the view. Then the application is set and the injected
                // methods run, and only after that is the repository set, so those methods run
                // before the repository exists.
                AtUserListPresenter presenter = new AtUserListPresenter(Preconditions.checkNotNull(
                        module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenter_MembersInjector.injectApplication(presenter, applicationProvider);
                BasePresenter_MembersInjector.invokeInjectedMethods(presenter);
                AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, baseDynamicRepositoryProvider);
                return presenter;
            }
        };
    }

    @Override
    public void inject(AtUserActivity activity) {
        // presenterProvider has no scope or caching, so every get builds a new presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider);
    }

    public static final class Builder {
        public AtUserListModule atUserListModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public AtUserComponent build() {
            // Both parts are required, so a missing one fails here rather than at the first get.
            if (atUserListModule == null) {
                throw new IllegalStateException(AtUserListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAtUserComponent(this);
        }

        public Builder atUserListModule(AtUserListModule atUserListModule) {
            // A null argument fails right at the setter through checkNotNull.
            this.atUserListModule = Preconditions.checkNotNull(atUserListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
