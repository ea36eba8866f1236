/*
 * Builds the application graph from an AppModule: initialize wires one DoubleCheck provider per
 * object, and each AppComponent getter simply calls its provider. DoubleCheck builds nothing until
 * the first get(), so building the component creates no client or repository. Providers passed as
 * arguments are read when initialize runs, so they must be assigned before the providers that take
 * them. The repositories therefore follow the application and ServiceManager providers, and
 * UserInfoRepository follows AuthRepository.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AdvertRepository;
import com.evratix.thinksnsplus.data.source.repository.AdvertRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Hand-written Dagger component for the application graph. Each provider is scoped: DoubleCheck
 * builds its object once.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Returns the Application from the module; DoubleCheck makes every get() return the same
     * instance.
     */
    public Provider<Application> applicationProvider;

    /**
     * The one client of the graph, reached only through the ServiceManager provider.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    public Provider<UserInfoRepository> userInfoRepositoryProvider;

    public Provider<AdvertRepository> advertRepositoryProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The anonymous factories keep the Builder and read builder.appModule at their first get(),
     * not here, so the module they use is the one in the builder at that moment.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = DoubleCheck.provider(new Factory<Application>() {
            @Override
            public Application get() {
                // checkNotNull turns a null from the module into a NullPointerException with this
                // message, so null never enters the graph.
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
                // The client provider's get() runs inside this factory, so the first
                // ServiceManager request builds the OkHttpClient just before it.
                return Preconditions.checkNotNull(builder.appModule.provideServiceManager(okHttpClientProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        // The AuthRepository receives the application, thirteen GreenDao factories each built over
        // the application provider, and the ServiceManager. MembersInjectors.noOp() means those
        // factories fill no further fields.
        this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(AuthRepository_MembersInjector.create(
                applicationProvider,
                UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                serviceManagerProvider)));
        // UserInfoRepository is handed the same scoped AuthRepository and ServiceManager
        // providers, so it shares the instances that getAuthRepository() and serviceManager()
        // return.
        this.userInfoRepositoryProvider = DoubleCheck.provider(UserInfoRepository_Factory.create(
                UserInfoRepository_MembersInjector.create(authRepositoryProvider, serviceManagerProvider)));
        // The advert repository depends only on the ServiceManager.
        this.advertRepositoryProvider = DoubleCheck.provider(AdvertRepository_Factory.create(serviceManagerProvider));
    }

    /**
     * Each getter forwards to its provider: the first call builds the object, and later calls
     * return that same object.
     */
    @Override
    public Application Application() {
        return applicationProvider.get();
    }

    @Override
    public ServiceManager serviceManager() {
        return serviceManagerProvider.get();
    }

    @Override
    public AuthRepository getAuthRepository() {
        return authRepositoryProvider.get();
    }

    @Override
    public UserInfoRepository userInfoRepository() {
        return userInfoRepositoryProvider.get();
    }

    @Override
    public AdvertRepository getAdvertRepository() {
        return advertRepositoryProvider.get();
    }

    public static final class Builder {
        public AppModule appModule;

        private Builder() {
        }

        /**
         * Every provider reads appModule, so building without one fails here with
         * IllegalStateException instead of later inside a get().
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null module fails at once with a NullPointerException.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
