/*
 * Wraps ConnectivityManager, WifiManager and the system settings to query and switch network
 * state. It is a lazily created singleton. It holds the application context weakly and the
 * ConnectivityManager fetched once in its constructor, so the Context passed to getInstance
 * matters only on the first call.
 */
package com.snail.nethall.prefs;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * 网络工具类
 */
public class NetworkHelper {

    private static NetworkHelper instance = null;

    private WeakReference<Context> contextRef;
    private ConnectivityManager connectivityManager;

    private NetworkHelper() {
    }

    /**
     * 单例
     */
    public static NetworkHelper getInstance(Context activity) {
        if (instance == null) {
            // The application context is kept rather than the activity passed in, and later calls
            // reuse it whatever context they pass.
            WeakReference<Context> activityRef = new WeakReference<>(activity.getApplicationContext());
            instance = new NetworkHelper(activityRef);
        }
        return instance;
    }

    private NetworkHelper(WeakReference<Context> activityRef) {
        this.contextRef = activityRef;
        connectivityManager = (ConnectivityManager)
                this.contextRef.get().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 是否有网络连接
     */
    public boolean isConnected() {
        // Returns false when there is no active network, because getActiveNetworkInfo then returns
        // null.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Wifi是否连接
     */
    public boolean isWifiConnected() {
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 是否使用数据流量
     */
    public boolean isMobileConnected() {
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 设置是否有数据流量
     */
    public void setMobileDataEnabled(boolean enabled) throws Exception {
        // Calls the hidden setMobileDataEnabled method by reflection; any lookup or invocation
        // error is thrown to the caller.
        connectivityManager.getClass().getMethod("setMobileDataEnabled", boolean.class)
                .invoke(connectivityManager, enabled);
    }

    /**
     * 设置Wifi连接
     */
    public boolean setWifiEnabled2(boolean enabled) {

        WifiManager wifiManager = (WifiManager) contextRef.get().getSystemService(Context.WIFI_SERVICE);
        // Returns WifiManager's result, which is false when the change was not accepted.
        return wifiManager.setWifiEnabled(enabled);
    }

    /**
     * 是否处于飞行模式
     */
    public boolean isAirplaneModeOn() {
        // Reads the airplane-mode setting: 1 means on, and a missing setting counts as off through
        // the default 0.
        return Settings.System.getInt(contextRef.get().getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) == 1;
    }

    /**
     * 开启关闭飞行模式
     */
    public void setAirplaneMode(boolean enabled) {
        Settings.System.putInt(contextRef.get().getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, enabled ? 1 : 0);
        // After writing the setting, broadcasts ACTION_AIRPLANE_MODE_CHANGED with the new value
        // under "state" so receivers learn of the change.
        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intent.putExtra("state", enabled);
        contextRef.get().sendBroadcast(intent);
    }
}
