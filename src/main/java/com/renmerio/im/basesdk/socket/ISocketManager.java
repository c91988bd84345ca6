package com.renmerio.im.basesdk.socket;

import okhttp3.WebSocket;

/**
 * Contract for one websocket connection; its status is a plain int code, read and written only
 * through this interface.
 */
public interface ISocketManager {

    /**
     * 获取websocket
     * @return
     */
    WebSocket getWebSocket();

    /**
     * 检测socket是否连接
     * @return
     */
    boolean isSocketConnected();

    /**
     * 发送信息
     * @param message
     */
    boolean sendMessage(String message);

    /**
     * 开启连接
     */
    void startConnect();

    /**
     * 停止连接
     */
    void stopConnect();

    /**
     * 获取当前状态码
     * @return
     */
    int getCurrentStatus();

    /**
     * 设置当前状态码
     * @param status
     */
    void setCurrentStatus(int status);
}
