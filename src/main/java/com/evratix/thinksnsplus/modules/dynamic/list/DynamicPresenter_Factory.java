/*
 * Creates DynamicPresenter instances. Each get() constructs a new presenter from the current view
 * and comment repository, then runs the members injector on it before returning it. The factory
 * caches nothing; the component wraps it in DoubleCheck to keep a single instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
    public final MembersInjector<DynamicPresenter> membersInjector;

    public final Provider<DynamicContract.View> viewProvider;

    public final Provider<CommentRepository> repositoryProvider;

    public DynamicPresenter_Factory(
            MembersInjector<DynamicPresenter> membersInjector,
            Provider<DynamicContract.View> viewProvider,
            Provider<CommentRepository> repositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DynamicPresenter get() {
        // Constructor arguments are fetched first, and field injection runs on the finished
        // object, so injected fields are set only after the constructor returns.
        return MembersInjectors.injectMembers(
                membersInjector, new DynamicPresenter(viewProvider.get(), repositoryProvider.get()));
    }

    public static Factory<DynamicPresenter> create(
            MembersInjector<DynamicPresenter> membersInjector,
            Provider<DynamicContract.View> viewProvider,
            Provider<CommentRepository> repositoryProvider) {
        return new DynamicPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
    }
}
