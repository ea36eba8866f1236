/*
 * Wires the food-stamp conversion records screen. The builder takes the app-wide AppComponent and
 * a FoodStampRecordModule carrying the view. initialize then chains providers from the application
 * and service manager, through both repositories and the presenter's factory, down to the
 * activity's injector, and inject hands the activity to that injector. The presenter provider is
 * not wrapped in a cache, so each injection constructs a new presenter. build refuses to run
 * unless both parts were set.
 */
package com.evratix.thinksnsplus.modules.pension.conversion.record;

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

/**
 * Component of the food-stamp conversion records screen: builds its provider graph once and injects FoodStampRecordActivity.
 */
public final class DaggerFoodStampRecordComponent implements FoodStampRecordComponent {
    /**
     * Reads the application from AppComponent on every get; nothing is stored here.
     */
    public Provider<Application> applicationProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    /**
     * Both repositories draw on the same service manager provider.
     */
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    /**
     * Takes the application and both repositories; the presenter's factory runs it after the
     * constructor.
     */
    public MembersInjector<FoodStampRecordPresenter> foodStampRecordPresenterMembersInjector;

    /**
     * Returns the view the module was built with, so every presenter made here gets the same view.
     */
    public Provider<FoodStampRecordContract.View> viewProvider;

    /**
     * A plain factory: each get builds and injects a new presenter.
     */
    public Provider<FoodStampRecordPresenter> presenterProvider;

    /**
     * Only this injector is used by inject; the other fields exist to build it.
     */
    public MembersInjector<FoodStampRecordActivity> foodStampRecordActivityMembersInjector;

    /**
     * Private, so the only way in is Builder.build, which has already checked that both parts are
     * set.
     */
    private DaggerFoodStampRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // The anonymous factory copies the builder's appComponent at initialize time; later
        // changes to the builder don't reach it.
        this.applicationProvider =
                new Factory<Application>() {
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null application from AppComponent fails here with a
                        // NullPointerException instead of reaching the presenter.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same pattern as the application provider, reading AppComponent.serviceManager() on each
        // get.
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
        // Needs serviceManagerProvider, which is why the service manager provider is created
        // above.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        // Arguments go in the injector's order: application, base dynamic repository, pension
        // repository.
        this.foodStampRecordPresenterMembersInjector =
                FoodStampRecordPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
        // builder.foodStampRecordModule is non-null here, because build checked it before the
        // constructor ran.
        this.viewProvider = FoodStampRecordModule_ProvideFoodStampRecordViewFactory.create(builder.foodStampRecordModule);
        // Built after both of its inputs, the members injector and the view provider.
        this.presenterProvider = FoodStampRecordPresenter_Factory.create(foodStampRecordPresenterMembersInjector, viewProvider);
        // Comes last, since it needs the presenter provider.
        this.foodStampRecordActivityMembersInjector = FoodStampRecordActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FoodStampRecordActivity foodStampRecordActivity) {
        // Each call sets a newly built presenter on the given activity.
        foodStampRecordActivityMembersInjector.injectMembers(foodStampRecordActivity);
    }

    public static final class Builder {
        public FoodStampRecordModule foodStampRecordModule;

        public AppComponent appComponent;

        private Builder() {
        }

        public FoodStampRecordComponent build() {
            // The module is checked first, so if both parts are missing, the error names the
            // module.
            if (foodStampRecordModule == null) {
                throw new IllegalStateException(FoodStampRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFoodStampRecordComponent(this);
        }

        public Builder foodStampRecordModule(FoodStampRecordModule foodStampRecordModule) {
            // A null argument throws at once rather than surfacing later in build.
            this.foodStampRecordModule = Preconditions.checkNotNull(foodStampRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same immediate null check as the module setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
