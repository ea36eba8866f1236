package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of CircleListBean on the device.
 */
public class CircleListBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public CircleListBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
