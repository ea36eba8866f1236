/*
 * Gives the presenter its view: the fragment that VideoListActivity passes in componentInject.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the short-video list as its presenter's view.
 */
@Module
public class VideoListPresenterModule {
    public final VideoListContract.View view;

    public VideoListPresenterModule(VideoListContract.View view) {
        this.view = view;
    }

    @Provides
    public VideoListContract.View provideView() {
        return view;
    }
}
