package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of FeedType on the device.
 */
public class FeedTypeGreenDaoImpl {
    public final Application mContext;

    @Inject
    public FeedTypeGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
