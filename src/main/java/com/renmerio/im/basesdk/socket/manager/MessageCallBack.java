/*
 * Callback through which each received server message is passed on as a string.
 */
package com.renmerio.im.basesdk.socket.manager;

/**
 * 功能:服务器传回的消息回调
 */
public interface MessageCallBack {

    void onMessageCallBack(String message);
}
