/*
 * Adapts ConnectivityManager network callbacks to a NetStateChangeObserver. onAvailable is
 * forwarded as onMobileConnect and onLost as onDisconnect, while blocked-status changes reach only
 * the superclass.
 */
package com.renmerio.live.sdk.kts.utils;

import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    private NetStateChangeObserver observer;

    /**
     * Private so that every instance is built with an observer, because the callbacks call it
     * without a null check.
     */
    private NetworkCallbackImpl() {
    }


    public NetworkCallbackImpl(NetStateChangeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        //网络连接成功
        observer.onMobileConnect();
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        //网络中断
        observer.onDisconnect();
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
    }

}
