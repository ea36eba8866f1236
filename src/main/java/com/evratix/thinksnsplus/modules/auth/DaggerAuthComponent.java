/*
 * initialize builds a single chain in dependency order, and each link holds the ones before it.
 * The app-level providers feed the two repositories. The repositories and the application feed the
 * presenter's members injector, and that injector plus the module's view feed the presenter
 * factory. The activity's injector uses that factory. inject runs only that last injector, so each
 * call builds and injects a new presenter. The builder refuses to build without both the module
 * and the app component.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written Dagger component for the authentication screen. It takes Application and
 * ServiceManager from AppComponent and the view from AuthPresenterModule.
 */
public final class DaggerAuthComponent implements AuthComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<NewAuthRepository> newAuthRepositoryProvider;

    public MembersInjector<AuthPresenter> authPresenterMembersInjector;

    public Provider<AuthContract.View> viewProvider;

    public Provider<AuthPresenter> authPresenterProvider;

    public MembersInjector<AuthActivity> authActivityMembersInjector;

    private DaggerAuthComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Asks AppComponent again on every get and throws NullPointerException on a null answer;
        // nothing is kept.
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
        // Both repositories are built over the same service manager provider.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.newAuthRepositoryProvider = NewAuthRepository_Factory.create(serviceManagerProvider);
        // The order of these assignments matters: each create call receives a field's current
        // value, so reading a field before its assignment would pass null into the chain.
        this.authPresenterMembersInjector =
                AuthPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, newAuthRepositoryProvider);
        // The module is read from the builder here, which is why build refuses to run without it.
        this.viewProvider = AuthPresenterModule_ProvideAuthContractViewFactory.create(builder.authPresenterModule);
        // The presenter factory gets the view through the constructor first, then the members
        // injector.
        this.authPresenterProvider = AuthPresenter_Factory.create(authPresenterMembersInjector, viewProvider);
        this.authActivityMembersInjector = AuthActivity_MembersInjector.create(authPresenterProvider);
    }

    @Override
    public void inject(AuthActivity authActivity) {
        // Each injection runs the whole chain: a new view lookup, a new presenter, and fresh
        // provider results for its fields.
        authActivityMembersInjector.injectMembers(authActivity);
    }

    public static final class Builder {
        public AuthPresenterModule authPresenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public AuthComponent build() {
            // Checked at build, so a missing part fails before any injection.
            if (authPresenterModule == null) {
                throw new IllegalStateException(AuthPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthComponent(this);
        }

        public Builder authPresenterModule(AuthPresenterModule authPresenterModule) {
            // A null argument fails right at the setter through checkNotNull.
            this.authPresenterModule = Preconditions.checkNotNull(authPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
