package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of UserInfoBean on the device.
 */
public class UserInfoBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public UserInfoBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
