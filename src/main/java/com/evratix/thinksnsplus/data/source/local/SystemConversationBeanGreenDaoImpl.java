/*
 * Keeps the injected application in a final field and has no other members or operations.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Local store of SystemConversationBean on the device.
 */
public class SystemConversationBeanGreenDaoImpl {
    public final Application mContext;

    @Inject
    public SystemConversationBeanGreenDaoImpl(Application application) {
        this.mContext = application;
    }
}
