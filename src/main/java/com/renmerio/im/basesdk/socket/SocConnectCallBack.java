/*
 * Callback invoked with no arguments once a socket connection succeeds.
 */
package com.renmerio.im.basesdk.socket;

public interface SocConnectCallBack {
    /**
     * 连接成功回调
     *
     */
    void connectSuc();

}
