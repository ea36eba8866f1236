package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.source.remote.AdvertClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The adverts shown in the app.
 */
public class AdvertRepository {
    public final ServiceManager mServiceManager;

    @Inject
    public AdvertRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }

    /**
     * The home page's adverts from the server. It waits for the answer, so it is called off the
     * main thread.
     */
    public AllAdverListBean getAllAdvertList() {
        AllAdverListBean allAdverListBean = new AllAdverListBean();
        allAdverListBean.setMRealAdvertListBeen(mServiceManager.create(AdvertClient.class)
                .getAllAdverts().toBlocking().first());
        return allAdverListBean;
    }
}
