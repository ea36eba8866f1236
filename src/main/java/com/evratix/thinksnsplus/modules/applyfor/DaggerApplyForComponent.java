/*
 * Builds the object graph for the apply-for screen. The builder collects an ApplyForModule and the
 * app-wide AppComponent, initialize chains providers from those two sources down to the activity's
 * members injector, and inject hands an ApplyForActivity to that injector. The application and
 * ServiceManager are read from the AppComponent on each get, both repositories are built on
 * ServiceManager, and the presenter is made from the module's view plus the presenter members
 * injector. All providers are wired once, in the constructor, so build insists on both inputs.
 */
package com.evratix.thinksnsplus.modules.applyfor;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyForComponent implements ApplyForComponent {
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<ApplyForPresenter> applyForPresenterMembersInjector;

    public Provider<ApplyForContract.View> viewProvider;

    public Provider<ApplyForPresenter> presenterProvider;

    public MembersInjector<ApplyForActivity> applyForActivityMembersInjector;

    /**
     * Private, so only Builder.build creates a component, and only after its null checks have
     * passed.
     */
    private DaggerApplyForComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any later one that takes it as an argument; for example,
     * serviceManagerProvider must exist before the two repository factories capture it, or they
     * would hold null.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    // Copies the builder's reference when the provider is created, so later
                    // changes to builder.appComponent do not reach this provider.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Asks the AppComponent again on every get instead of caching, and a null
                        // result fails here with a NullPointerException carrying this message.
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
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        // Both repositories share the same ServiceManager provider.
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.applyForPresenterMembersInjector =
                ApplyForPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        // The view comes from the ApplyForModule given to the builder.
        this.viewProvider = ApplyForModule_ProvideConversionViewFactory.create(builder.applyForModule);
        // The presenter factory receives the members injector, so presenters it supplies can have
        // their repositories filled.
        this.presenterProvider =
                ApplyForPresenter_Factory.create(applyForPresenterMembersInjector, viewProvider);
        this.applyForActivityMembersInjector =
                ApplyForActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Fills the activity's injected members through the injector built from presenterProvider.
     */
    @Override
    public void inject(ApplyForActivity applyForActivity) {
        applyForActivityMembersInjector.injectMembers(applyForActivity);
    }

    public static final class Builder {
        public ApplyForModule applyForModule;

        public AppComponent appComponent;

        private Builder() {}

        /**
         * A missing input fails here with an IllegalStateException naming its class, rather than
         * later when a provider is first used.
         */
        public ApplyForComponent build() {
            if (applyForModule == null) {
                throw new IllegalStateException(ApplyForModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplyForComponent(this);
        }

        public Builder applyForModule(ApplyForModule applyForModule) {
            // Setters reject null immediately, so the checks in build only catch inputs that were
            // never set.
            this.applyForModule = Preconditions.checkNotNull(applyForModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
