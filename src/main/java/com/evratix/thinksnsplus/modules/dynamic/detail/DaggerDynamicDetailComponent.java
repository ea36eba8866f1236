/*
 * Wires the feed detail screen through providers that are created once in initialize and read
 * lazily. The application and ServiceManager come from the parent AppComponent, the feed
 * repository is made from the ServiceManager, and the presenter provider combines them with the
 * module's view. The Builder must receive both the module and the AppComponent before build(), and
 * inject() then sets the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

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
 * Component of the feed detail opened by id: builds the presenter with the fragment as its view,
 * injects the application and the feed repository it uses and gives it to the activity. Its
 * local stores, share policy and reward and comment repositories are not used and stay unset.
 */
public final class DaggerDynamicDetailComponent implements DynamicDetailComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<DynamicDetailPresenter> presenterProvider;

    private DaggerDynamicDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get() asks the parent component again and rejects a null with a
        // NullPointerException, so a missing Application fails at injection rather than later
        // inside the presenter.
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
        // The factory is given the ServiceManager provider rather than a ServiceManager, so the
        // parent component is asked for it when a repository is built, not here.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        final DynamicDetailModule module = builder.dynamicDetailModule;
        // This factory is unscoped, so each get() builds a fresh presenter around the module's
        // view.
        this.presenterProvider = new Factory<DynamicDetailPresenter>() {
            @Override
            public DynamicDetailPresenter get() {
                DynamicDetailPresenter presenter = new DynamicDetailPresenter(Preconditions.checkNotNull(
                        module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
                // The application is injected before invokeInjectedMethods is called and the two
                // repositories only after it, so that call runs with the application set but the
                // repositories still unset.
                BasePresenter_MembersInjector.injectApplication(presenter, applicationProvider);
                BasePresenter_MembersInjector.invokeInjectedMethods(presenter);
                // The same provider fills both the base-class field and the presenter's own
                // dynamicRepository; because it is an unscoped factory, it can yield two separate
                // instances.
                AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, baseDynamicRepositoryProvider);
                DynamicDetailPresenter_MembersInjector.injectDynamicRepository(presenter, baseDynamicRepositoryProvider);
                return presenter;
            }
        };
    }

    @Override
    public void inject(DynamicDetailActivity activity) {
        // Only the activity's presenter is injected; the provider builds it during this call.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider);
    }

    public static final class Builder {
        public DynamicDetailModule dynamicDetailModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are checked here, so a missing one fails at build() with its class name
         * rather than as a null during injection.
         */
        public DynamicDetailComponent build() {
            if (dynamicDetailModule == null) {
                throw new IllegalStateException(DynamicDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicDetailComponent(this);
        }

        public Builder dynamicDetailModule(DynamicDetailModule dynamicDetailModule) {
            // The setters reject null at once, so build()'s checks catch only setters that were
            // never called.
            this.dynamicDetailModule = Preconditions.checkNotNull(dynamicDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
