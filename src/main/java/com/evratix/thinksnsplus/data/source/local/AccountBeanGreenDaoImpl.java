package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of AccountBean on the device.
 */
public class AccountBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public AccountBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
