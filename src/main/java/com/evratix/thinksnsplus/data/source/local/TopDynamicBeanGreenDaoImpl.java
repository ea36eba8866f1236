package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of TopDynamicBean on the device.
 */
public class TopDynamicBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public TopDynamicBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
