/*
 * Builds the object graph for the channel-management screen. It takes an AppComponent and a
 * LabelModule through its Builder, then chains providers from the application and service manager
 * down to the repositories and a single presenter. In inject it assigns that presenter to a
 * LabelFragment. The Builder must receive both inputs before build, and initialize runs once in
 * the constructor because each later provider reads fields assigned earlier in it.
 */
package com.evratix.thinksnsplus.modules.home.label;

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

public final class DaggerLabelComponent implements LabelComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<PensionRepository> pensionRepositoryProvider;
    public MembersInjector<LabelPresenter> labelPresenterMembersInjector;
    public Provider<LabelContract.View> provideRewardViewProvider;
    public Provider<LabelPresenter> labelPresenterProvider;
    public MembersInjector<LabelFragment> labelFragmentMembersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerLabelComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // Each of these two factories reads the AppComponent from the builder once, when the
        // factory is created. On every get it asks that AppComponent for the value and throws
        // NullPointerException with the message below if the result is null.
        applicationProvider = new Factory<Application>() {
            public final AppComponent appComponent = Builder.getAppComponent(builder);

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = Builder.getAppComponent(builder);

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Both repository factories receive serviceManagerProvider itself, so it has to be
        // assigned above; if these lines ran first they would capture null.
        baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
        pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
        labelPresenterMembersInjector = LabelPresenter_MembersInjector.create(applicationProvider,
                baseDynamicRepositoryProvider, pensionRepositoryProvider);
        provideRewardViewProvider = LabelModule_ProvideRewardViewFactory.create(Builder.getLabelModule(builder));
        // DoubleCheck memoizes the first presenter created, so every get on this component returns
        // that same instance; LabelPresenter_Factory alone would build a new one per call.
        labelPresenterProvider = DoubleCheck.provider(
                LabelPresenter_Factory.create(labelPresenterMembersInjector, provideRewardViewProvider));
        labelFragmentMembersInjector = LabelFragment_MembersInjector.create(labelPresenterProvider);
    }

    @Override
    public void inject(LabelFragment fragment) {
        labelFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        public LabelModule labelModule;
        public AppComponent appComponent;

        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static LabelModule getLabelModule(Builder builder) {
            return builder.labelModule;
        }

        private Builder() {}

        /**
         * build fails with IllegalStateException naming the missing type when either input was
         * never set. The setters below already reject null with NullPointerException, so these
         * checks only catch a skipped call.
         */
        public LabelComponent build() {
            if (labelModule == null) {
                throw new IllegalStateException(LabelModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLabelComponent(this);
        }

        public Builder labelModule(LabelModule labelModule) {
            this.labelModule = Preconditions.checkNotNull(labelModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
