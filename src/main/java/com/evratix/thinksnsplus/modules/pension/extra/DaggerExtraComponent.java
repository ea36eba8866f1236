/*
 * Wires the withdrawal screen from an AppComponent and an ExtraModule. The application and service
 * manager come from the app component, both repositories are built from the service manager, and
 * the presenter takes the module's view and those repositories. inject then hands that presenter
 * to an ExtraActivity. The presenter provider is memoised, so every inject on one component
 * instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the withdrawal screen: builds its provider graph once and injects ExtraActivity.
 */
public final class DaggerExtraComponent implements ExtraComponent {
    /**
     * Every provider field is assigned only in initialize.
     */
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<ExtraPresenter> extraPresenterMembersInjector;

    public Provider<ExtraContract.View> viewProvider;

    /**
     * Wrapped in DoubleCheck, so the first get creates the presenter and later calls return that
     * same instance.
     */
    public Provider<ExtraPresenter> presenterProvider;

    public MembersInjector<ExtraActivity> extraActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     */
    private DaggerExtraComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Delegates to the app component on each get; a null answer throws a NullPointerException
        // with the message given.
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
        // Both repositories share the single service manager provider.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        this.extraPresenterMembersInjector =
                ExtraPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        this.viewProvider = ExtraModule_ProvideExtraViewFactory.create(builder.extraModule);
        // The members injector and the view provider must exist before this line, as the factory
        // captures them.
        this.presenterProvider = DoubleCheck.provider(
                ExtraPresenter_Factory.create(extraPresenterMembersInjector, viewProvider));
        this.extraActivityMembersInjector = ExtraActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ExtraActivity extraActivity) {
        // Sets the activity's presenter; a null activity throws a NullPointerException in the
        // injector.
        extraActivityMembersInjector.injectMembers(extraActivity);
    }

    public static final class Builder {
        public ExtraModule extraModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; a missing one throws an IllegalStateException naming its
         * class.
         */
        public ExtraComponent build() {
            if (extraModule == null) {
                throw new IllegalStateException(ExtraModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExtraComponent(this);
        }

        public Builder extraModule(ExtraModule extraModule) {
            // Null is rejected here, at the setter, rather than at build.
            this.extraModule = Preconditions.checkNotNull(extraModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
