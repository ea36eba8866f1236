package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of CommentedBean on the device.
 */
public class CommentedBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public CommentedBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
