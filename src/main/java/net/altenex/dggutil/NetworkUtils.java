/*
 * Network state queries through utilcode NetworkUtils, with the library's NetworkType translated
 * into a local enum by constant name. Listeners are wrapped in library adapters. A map from each
 * caller listener to its adapter lets unregister find the same adapter that was registered.
 */
package net.altenex.dggutil;

import java.util.HashMap;
import java.util.Map;

public final class NetworkUtils {

    /**
     * Keyed by the caller's listener using HashMap equality; every access is synchronized on the
     * map.
     */
    private static final Map<OnNetworkStatusChangedListener, com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener>
            LISTENERS = new HashMap<>();

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    public static NetworkType getNetworkType() {
        // valueOf needs a local constant of the same name; a library name with no local match
        // throws IllegalArgumentException.
        return NetworkType.valueOf(com.blankj.utilcode.util.NetworkUtils.getNetworkType().name());
    }

    public static String getNetworkOperatorName() {
        return com.blankj.utilcode.util.NetworkUtils.getNetworkOperatorName();
    }

    public static void registerNetworkStatusChangedListener(final OnNetworkStatusChangedListener listener) {
        if (listener == null) return;
        com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener l;
        synchronized (LISTENERS) {
            // A second registration of an equal listener returns here, so it is registered once.
            if (LISTENERS.containsKey(listener)) return;
            l = new com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener() {
                @Override
                public void onDisconnected() {
                    listener.onDisconnected();
                }

                @Override
                public void onConnected(com.blankj.utilcode.util.NetworkUtils.NetworkType networkType) {
                    listener.onConnected(NetworkType.valueOf(networkType.name()));
                }
            };
            LISTENERS.put(listener, l);
        }
        // The library call runs after the lock is released.
        com.blankj.utilcode.util.NetworkUtils.registerNetworkStatusChangedListener(l);
    }

    public static void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener l;
        synchronized (LISTENERS) {
            // Unknown or null listeners give null, so unregistering them does nothing.
            l = LISTENERS.remove(listener);
        }
        if (l != null) com.blankj.utilcode.util.NetworkUtils.unregisterNetworkStatusChangedListener(l);
    }

    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }
}
