/*
 * Receives connectivity events that NetworkCallbackImpl forwards when a network appears or is
 * lost.
 */
package com.renmerio.live.sdk.kts.utils;

public interface NetStateChangeObserver {

    void onMobileConnect();//有网络可用
    void onDisconnect();//有网络断开
}
