/*
 * Contract for an owner of a NettyClient: starting and stopping the connection, sending chat text,
 * and reading or setting an integer connection status.
 */
package com.renmerio.im.basesdk.socket.netty.client;

public interface INettyFactory {

    NettyClient getNettyClient();

    /**
     * 发送聊天消息
     */
    void sendMessage(String message);

    /**
     * 获取当前状态
     */
    int getCurrentStatus();

    /**
     * 设置当前状态
     */
    void setCurrentStatus(int currentStatus);

    /**
     * Netty是否连接
     */
    boolean isNettyConnected();

    void startConnect();

    void stopConnect();
}
