package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of the follow and fans lists on the device.
 */
public class FollowFansBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public FollowFansBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
