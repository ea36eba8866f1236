package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of DynamicToolBean on the device.
 */
public class DynamicToolBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public DynamicToolBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
