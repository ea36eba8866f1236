/*
 * Makes a VideoListPresenter by calling its constructor with the current view and comment
 * repository taken from their providers. It then applies the members injector to set the remaining
 * injected fields and returns that same instance. create() is the static entry point used to wire
 * these three inputs together.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  public final MembersInjector<VideoListPresenter> membersInjector;

  public final Provider<VideoListContract.View> viewProvider;

  public final Provider<CommentRepository> repositoryProvider;

  public VideoListPresenter_Factory(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<VideoListContract.View> viewProvider,
      Provider<CommentRepository> repositoryProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoListPresenter get() {  
    // Constructor injection runs before member injection, so the injected fields are not yet set
    // while the constructor is running.
    return MembersInjectors.injectMembers(
        membersInjector, new VideoListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<VideoListContract.View> viewProvider,
      Provider<CommentRepository> repositoryProvider) {  
    return new VideoListPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
