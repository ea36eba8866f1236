/*
 * Holds only the application given by dependency injection, in a final field, and offers no
 * operations of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of RechargeSuccessBean on the device.
 */
public class RechargeSuccessBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
