package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Hand-written Dagger component for the application graph. Each provider is scoped: DoubleCheck
 * builds its object once.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<Application> applicationProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.applicationProvider = DoubleCheck.provider(new Factory<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(builder.appModule.provideApplication(),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.okHttpClientProvider = DoubleCheck.provider(new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNull(builder.appModule.provideOkHttpClient(),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.serviceManagerProvider = DoubleCheck.provider(new Factory<ServiceManager>() {
            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(builder.appModule.provideServiceManager(okHttpClientProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        });
    }

    @Override
    public Application Application() {
        return applicationProvider.get();
    }

    @Override
    public ServiceManager serviceManager() {
        return serviceManagerProvider.get();
    }

    public static final class Builder {
        public AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
