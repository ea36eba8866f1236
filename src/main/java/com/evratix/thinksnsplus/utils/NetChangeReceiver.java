/*
 * Works out on each received broadcast whether a Wi-Fi network is connected. It posts that Boolean
 * on the default EventBus under the tag "netstate_change", even when the value has not changed.
 */
package com.evratix.thinksnsplus.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import org.simple.eventbus.EventBus;

/**
 * 网络状态监听
 * 检测是否已连接 Wi-Fi，并通过 EventBus 通知界面更新
 */

public class NetChangeReceiver extends BroadcastReceiver {

    /**
     * Holds the result of the most recent onReceive on this receiver instance.
     */
    public boolean hasWifi;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Before Lollipop, the single TYPE_WIFI entry decides; from Lollipop on, every network is
        // scanned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            hasWifi = mWifi.isConnected();
        } else {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] allNetworks = manager.getAllNetworks();
            // Reset first so a Wi-Fi connection seen in an earlier broadcast does not linger; one
            // connected network typed "WIFI" is enough to set it true.
            hasWifi = false;
            for (Network network : allNetworks) {
                NetworkInfo info = manager.getNetworkInfo(network);
                if ((info != null) && ("WIFI".equals(info.getTypeName())) && info.isConnected()) {
                    hasWifi = true;
                }
            }

        }
        EventBus.getDefault().post(hasWifi, "netstate_change");
    }

}
