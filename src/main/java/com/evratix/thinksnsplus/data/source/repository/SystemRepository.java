package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.SystemClient;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The server's app settings ("bootstrappers"): fetched from the server and kept on the device, so
 * the last known settings are at hand before the server answers.
 */
public class SystemRepository {
    private static final String SHARED_SYSTEM = "system_config";
    private static final String KEY_BOOTSTRAPPERS = "bootstrappers";

    public final SystemClient client;

    @Inject
    public SystemRepository(ServiceManager serviceManager) {
        client = serviceManager.create(SystemClient.class);
    }

    /**
     * Fetches the settings from the server and keeps them on the device; answers them on the main
     * thread.
     */
    public Observable<SystemConfigBean> getBootstrappersInfoFromServer() {
        return client.getBootstrappersInfo()
                .doOnNext(this::saveBootstrappersInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The settings kept from the last fetch; null before the first one.
     */
    public SystemConfigBean getBootstrappersInfoFromLocal() {
        String json = prefs().getString(KEY_BOOTSTRAPPERS, null);
        return json == null ? null : new Gson().fromJson(json, SystemConfigBean.class);
    }

    private void saveBootstrappersInfo(SystemConfigBean systemConfigBean) {
        prefs().edit().putString(KEY_BOOTSTRAPPERS, new Gson().toJson(systemConfigBean)).apply();
    }

    private static SharedPreferences prefs() {
        return AppApplication.getInstance().getSharedPreferences(SHARED_SYSTEM, Context.MODE_PRIVATE);
    }
}
