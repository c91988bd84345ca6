/*
 * Process-wide singleton that owns the current NetworkCallbackImpl and adds it to or removes it
 * from NetworkUtils' listener list.
 */
package com.renmerio.im.basesdk.receiver;

import net.altenex.dggutil.NetworkUtils;

public class NetworkHelper {

    private static NetworkHelper helper;

    private NetworkCallbackImpl networkCallback;

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized NetworkHelper with(){
        if(helper == null){
            helper = new NetworkHelper();
        }
        return helper;
    }

    /**
     * 网络监听
     */
    public void registerNetworkCallback(){
        // Drops the previous listener first so two callbacks are not registered at once. The fresh
        // callback starts with its connected flag false.
        unRegister();
        networkCallback = new NetworkCallbackImpl();
        NetworkUtils.registerNetworkStatusChangedListener(networkCallback);
    }


    public void register(boolean register){
        if(register) {
            registerNetworkCallback();
        }else{
            unRegister();
        }
    }
    public void unRegister(){
        if(networkCallback != null){
            NetworkUtils.unregisterNetworkStatusChangedListener(networkCallback);
        }
    }

}
