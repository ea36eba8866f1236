package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of DigedBean on the device.
 */
public class DigedBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public DigedBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
