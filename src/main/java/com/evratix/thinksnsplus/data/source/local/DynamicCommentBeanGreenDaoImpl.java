package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of DynamicCommentBean on the device.
 */
public class DynamicCommentBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
