/*
 * Declares the socket client contract: connect to a URL, close, accept incoming text, send
 * ordinary and command messages, and react when the network returns.
 */
package com.renmerio.im.basesdk.socket

interface IMClient {

    fun connect(url:String?)

    fun closeConnection()

    fun socketMessage(message:String?)

    fun sendMsg(msgJson: String)

    /**
     * 发送命令消息
     */
    fun sendCommandMessage(msgJson: String)

    /**
     * 网络监听开启
     */
    fun onNetChangeOpen()

}
