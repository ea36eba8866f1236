/*
 * Wires the notice list screen. initialize chains providers so that the view from the module, and
 * a presenter built on that view, end up in the activity's presenter field. Both repositories are
 * built on the ServiceManager taken from AppComponent, and the presenter's members injector gets
 * Application plus both repositories. The builder must receive both the module and AppComponent
 * before build().
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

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
 * Hand-written Dagger component for the notice list. It takes Application and
 * ServiceManager from AppComponent and the view from NoticeListModule. No provider caches anything,
 * so each get() builds a new object.
 */
public final class DaggerNoticeListComponent implements NoticeListComponent {
    public MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;

    public Provider<ServiceManager> serviceManagerProvider;

    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public Provider<Application> applicationProvider;

    public Provider<PensionRepository> pensionRepositoryProvider;

    public MembersInjector<NoticeListPresenter> noticeListPresenterMembersInjector;

    public Provider<NoticeListContract.View> noticeListViewProvider;

    public Provider<NoticeListPresenter> noticeListPresenterProvider;

    private DaggerNoticeListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Application and ServiceManager are read from AppComponent on every get(). A null result
        // fails at once through checkNotNull, instead of reaching the repositories or the
        // presenter.
        this.applicationProvider =
                new Factory<Application>() {
                    // The builder's AppComponent is captured when the provider is created, so
                    // later changes to the builder field do not reach it.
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

        // Both repositories share one ServiceManager provider. They must be created before the
        // presenter members injector below, since create stores whatever provider reference it is
        // given at that moment.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

        this.noticeListPresenterMembersInjector =
                NoticeListPresenter_MembersInjector.create(
                        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);

        // builder.module cannot be null here, because build() rejects a missing module before this
        // constructor runs.
        this.noticeListViewProvider =
                NoticeListModule_ProvideNoticeListViewFactory.create(builder.module);

        // Nothing is cached: each presenter request constructs a new presenter on the module's
        // view and injects it, so two injections of the activity give two different presenters.
        this.noticeListPresenterProvider =
                NoticeListPresenter_Factory.create(noticeListPresenterMembersInjector, noticeListViewProvider);

        this.noticeListActivityMembersInjector =
                NoticeListActivity_MembersInjector.create(noticeListPresenterProvider);
    }

    @Override
    public void inject(NoticeListActivity activity) {
        // Only the presenter field is injected into the activity; everything else is reached
        // through that presenter.
        noticeListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public NoticeListModule module;

        public AppComponent appComponent;

        private Builder() {
        }

        public NoticeListComponent build() {
            // The module is checked before AppComponent, so when both are missing the exception
            // names the module.
            if (module == null) {
                throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNoticeListComponent(this);
        }

        public Builder noticeListModule(NoticeListModule module) {
            // Null is refused at the setter, so build() sees null only when this setter was never
            // called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
