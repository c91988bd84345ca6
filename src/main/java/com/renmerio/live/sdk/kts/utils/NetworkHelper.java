/*
 * Registers and removes one ConnectivityManager network callback that wraps a
 * NetStateChangeObserver. The callback and the manager are kept in fields so unRegister can later
 * remove what registerNetworkCallback added. register chooses between the two by a flag.
 */
package com.renmerio.live.sdk.kts.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public class NetworkHelper {

    private NetworkCallbackImpl networkCallback;
    private ConnectivityManager connMgr;

    /**
     * Each call builds a fresh callback and overwrites the stored one, so unRegister removes only
     * the most recent registration.
     */
    public void registerNetworkCallback(Context context, NetStateChangeObserver observer) {
        networkCallback = new NetworkCallbackImpl(observer);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest request = builder.build();
        connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; then nothing is registered and unRegister does
        // nothing.
        if (connMgr != null) {
            connMgr.registerNetworkCallback(request, networkCallback);
        }
    }

    public void register(Context context, boolean isRegister, NetStateChangeObserver observer) {
        if(isRegister) {
            registerNetworkCallback(context, observer);
        } else {
            unRegister();
        }
    }

    public void unRegister() {
        if (connMgr != null && networkCallback != null) {
            connMgr.unregisterNetworkCallback(networkCallback);
        }
    }
}
