/*
 * Listens for network status changes and asks the DggIMClient singleton to reopen its connection
 * when the network returns, once per disconnect.
 */
package com.renmerio.im.basesdk.receiver;

import com.renmerio.im.basesdk.socket.DggIMClient;
import com.renmerio.im.basesdk.utils.IMLogUtil;

import net.altenex.dggutil.NetworkUtils;

public class NetworkCallbackImpl implements NetworkUtils.OnNetworkStatusChangedListener{
    //默认没有  用于修复端口连接多次的问题
    private boolean isConnected = false;
    @Override
    public void onDisconnected() {
        IMLogUtil.i("=====》网络已断开");
        isConnected = false;
    }
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        IMLogUtil.i("=====》网络已链接");
        // Only the first connected event after creation or a disconnect calls onNetChangeOpen.
        // Further connected events find the flag true and do nothing.
        if(!isConnected){
            DggIMClient.Companion.getInstance().onNetChangeOpen();
            isConnected = true;
            return;
        }
    }
}
