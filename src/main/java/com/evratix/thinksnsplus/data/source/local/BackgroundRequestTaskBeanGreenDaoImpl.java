package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of the background request tasks on the device.
 */
public class BackgroundRequestTaskBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
