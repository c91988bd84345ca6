/*
 * Watches connectivity broadcasts while started and turns them into higher-level network events.
 * startWatch records the current network type and registers a receiver. Each broadcast calls
 * onNetChanged, which compares the new type with the last one and notifies up to two optional
 * listeners. A broadcast that reports the same type as before is ignored. stopWatch unregisters
 * the receiver.
 */
package com.tencent.liteav.demo.superplayer.model.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化监听：WiFi 与移动网络之间切换、断网与重连。
 */
public class NetWatchdog {

    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private NetConnectedListener mNetConnectedListener;
    /**
     * Makes startWatch and stopWatch idempotent, so the receiver is registered at most once and is
     * unregistered only while registered.
     */
    private boolean mWatching;
    /** 上次的网络类型，-1 为未连接 */
    private int mLastType = -2;

    /**
     * mLastType starts at -2, which matches neither a real type nor -1, until startWatch
     * overwrites it.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetChanged();
        }
    };

    public NetWatchdog(Context context) {
        // Keeping the application context means a passed-in Activity is not held for as long as
        // this object lives.
        mContext = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        mNetChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void startWatch() {
        if (mWatching) {
            return;
        }
        mWatching = true;
        // The type is taken before registering, so a broadcast that reports no change returns
        // early in onNetChanged.
        mLastType = currentType();
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!mWatching) {
            return;
        }
        mWatching = false;
        mContext.unregisterReceiver(mReceiver);
    }

    private int currentType() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Returns -1 when there is no service, no active network, or the network is not connected.
        // Otherwise it returns a ConnectivityManager TYPE_ value.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    private void onNetChanged() {
        int type = currentType();
        int last = mLastType;
        // The stored type is updated before any early return, so the next broadcast is compared
        // with the latest state.
        mLastType = type;
        if (type == last) {
            return;
        }
        // A disconnect goes to both listeners and then stops. Neither the Wi-Fi/mobile check nor
        // the reconnect callback runs for it.
        if (type == -1) {
            if (mNetChangeListener != null) {
                mNetChangeListener.onNetDisconnected();
            }
            if (mNetConnectedListener != null) {
                mNetConnectedListener.onNetUnConnected();
            }
            return;
        }
        if (mNetChangeListener != null) {
            // Only direct Wi-Fi and mobile switches are reported. For example, going from Wi-Fi to
            // another connected type calls neither method.
            if (last == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) {
                mNetChangeListener.onWifiTo4G();
            } else if (last == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) {
                mNetChangeListener.on4GToWifi();
            }
        }
        // Fires on every change to a connected type. For example, -1 to TYPE_WIFI passes true,
        // while TYPE_WIFI to TYPE_MOBILE passes false.
        if (mNetConnectedListener != null) {
            // 之前断开过才算重连
            mNetConnectedListener.onReNetConnected(last == -1);
        }
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}
