/*
 * Holds the one NettyClient and a status integer, and passes start, send and stop calls on to the
 * client. createNettyClient must run first: until then the forwarding calls do nothing and
 * nettyClient() throws. currentStatus changes only through setCurrentStatus, and only the value 1
 * counts as connected.
 */
package com.renmerio.im.basesdk.socket.manager

import com.renmerio.im.basesdk.socket.netty.client.INettyClientBack
import com.renmerio.im.basesdk.socket.netty.client.NettyClient

class NettyClientHelper private constructor() {

    private var nettyClient: NettyClient? = null
    private var currentStatus = -1
    /**
     * 创建客户端，已存在时先断开旧连接
     */
    fun createNettyClient(nettyCallBack: INettyClientBack?) {
        if (nettyClient != null) {
            // Ends the old connection before the only reference to it is replaced.
            endNetty()
        }
        this.nettyClient = NettyClient(nettyCallBack)
    }

    fun reStartNettyClient(urlStr: String) {
        try {
            nettyClient?.starNetty(urlStr)
        } catch (exception: InterruptedException) {
            nettyClient?.starNetty(urlStr)
        }
    }

    fun startNetty(wsUrl: String) {
        nettyClient?.starNetty(wsUrl)
    }

    fun sendMessage(str: String) {
        nettyClient?.sendMessage(str)
    }

    fun endNetty() {
        nettyClient?.endNetty()
    }

    fun nettyClient(): NettyClient {
        return nettyClient!!;
    }

    fun getCurrentStatus(): Int {
        return currentStatus;
    }

    fun setCurrentStatus(status: Int) {
        this.currentStatus = status;
    }

    fun isNettyConnected(): Boolean {
        return currentStatus == 1
    }

    companion object {
        /*** 懒加载单例 */
        @JvmStatic
        val with: NettyClientHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED,
                initializer = {
                    NettyClientHelper()
                })
    }
}
