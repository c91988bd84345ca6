/*
 * Registers a connectivity broadcast receiver on the application context. It turns each change of
 * the active network type into one listener call: lost, regained, or switched to Wi-Fi or to
 * mobile. startWatch and stopWatch track registration, so repeated starts register once and a stop
 * without a start does nothing.
 */
package com.renmerio.imrtc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network during a call: lost, back again, and switches between Wi-Fi and mobile data.
 */
public class NetWatchdogUtils {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetUnConnected();

        void onReNetConnected(boolean isReNetConnect);
    }

    private final Context context;
    private NetChangeListener listener;
    private boolean registered;
    /**
     * -2 means no broadcast has been seen yet, -1 means no connected network, and other values are
     * ConnectivityManager network types.
     */
    private int lastType = -2;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            int type = info != null && info.isConnected() ? info.getType() : -1;
            // The first broadcast only records the type, so no event fires for the state at start;
            // a broadcast repeating the previous type also fires nothing.
            if (listener != null && lastType != -2 && type != lastType) {
                if (type == -1) {
                    listener.onNetUnConnected();
                } else if (lastType == -1) {
                    // Any move away from -1 is reported as a reconnection: -1 followed by Wi-Fi
                    // calls onReNetConnected(true), not on4GToWifi.
                    listener.onReNetConnected(true);
                } else if (type == ConnectivityManager.TYPE_WIFI) {
                    listener.on4GToWifi();
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    // A change to any other type matches no branch and only updates lastType.
                    listener.onWifiTo4G();
                }
            }
            // Updated on every broadcast; stopWatch does not reset it, so after a restart the
            // first broadcast is compared with the type seen before the stop.
            lastType = type;
        }
    };

    public NetWatchdogUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void stopWatch() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
