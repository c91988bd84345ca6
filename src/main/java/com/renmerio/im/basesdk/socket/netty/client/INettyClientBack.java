/*
 * Callbacks that WebSocketClientHandler makes as a connection progresses: onClientCreateSuc when
 * the TCP channel opens, then onNettyConnected or onNettyFailure after the handshake, then
 * messages, pongs, close and disconnect.
 */
package com.renmerio.im.basesdk.socket.netty.client;

public interface INettyClientBack {

    /**
     * 连接上Netty
     */

    public void onNettyConnected();

    /**
     * 连接失败
     */
    public void onNettyFailure();

    /**
     * 收到消息
     */
    public void onReceiveMessage(String message);

    /**
     * 收到pong
     */

    public void onReceivedPong();

    /**
     * 客户端连接断开
     */
    public void onClientDisconnected();


    /**
     * 关闭netty
     */
    void onCloseNetty();


    void onClientCreateSuc();
}
