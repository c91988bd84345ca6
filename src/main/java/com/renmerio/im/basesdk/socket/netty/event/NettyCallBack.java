/*
 * Single-method callback that receives a connection status as a string.
 */
package com.renmerio.im.basesdk.socket.netty.event;

/**
 * Netty连接状态回调
 */
public interface NettyCallBack {
    void setStatus(String status);
}
