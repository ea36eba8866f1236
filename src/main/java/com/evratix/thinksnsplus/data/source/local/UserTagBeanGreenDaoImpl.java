package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of UserTagBean on the device.
 */
public class UserTagBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public UserTagBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
