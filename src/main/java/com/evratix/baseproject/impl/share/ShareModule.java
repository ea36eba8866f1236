package com.evratix.baseproject.impl.share;

import com.evratix.baseproject.share.SharePolicy;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the share panel of a screen to its presenter.
 */
@Module
public class ShareModule {
    public final SharePolicy sharePolicy;

    public ShareModule(SharePolicy sharePolicy) {
        this.sharePolicy = sharePolicy;
    }

    @Provides
    public SharePolicy provideSharePolicy() {
        return sharePolicy;
    }
}
