/*
 * Holds one process-wide socket client. It builds a NettyClientManager for a URL, hands every
 * incoming text frame to IMSocketMessageHelper, and sends outgoing text. connect(url) must run
 * first: until then nettyClient is null, sendMsg skips the message, and the reconnect path in
 * sendCommandMessage does nothing. closeConnection clears nettyClient, so sending again needs a
 * new connect(url). Ordinary messages go through a timer, while command messages go out directly
 * and only when the client reports it is connected.
 */
package com.renmerio.im.basesdk.socket

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.socket.manager.MessageCallBack
import com.renmerio.im.basesdk.socket.manager.NettyClientManager
import com.renmerio.im.basesdk.utils.IMLogUtil
import com.renmerio.im.basesdk.utils.RxManager
import java.util.concurrent.TimeUnit

class DggIMClient private constructor() : IMClient {

    companion object {
        /**
         * Gives Java callers a getter named instance() next to getInstance(), and both return the
         * same lazily built object.
         */
        @get:JvmName("instance")
        val instance: DggIMClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DggIMClient()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Null before connect(url) and after closeConnection, and every send path checks for this.
     */
    var nettyClient:NettyClientManager? = null

    private var dggImWS = ""

    override fun connect(url: String?) {
        IMLogUtil.d("socket:连接${url}")
        // Each call builds a new manager whose callback logs every frame and forwards it to
        // socketMessage.
        nettyClient = NettyClientManager.Builder(ChipsIMSDK.getAppContext()).wsUrl(url)
            .setOnMessageCallBack(object : MessageCallBack {
                override fun onMessageCallBack(msg: String?) {
                    IMLogUtil.d("socket:$msg")
                    socketMessage(msg)
                }
            })
            .build()
        connect()
    }

    private fun connect() {
        nettyClient?.let {
            // Exceptions from startConnect are only printed, so callers get no failure signal from
            // connect.
            try {
                nettyClient?.startConnect()
                IMLogUtil.d("socket-----开始连接")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun closeConnection() {
        nettyClient?.let {
            try {
                dggImWS = ""
                // stopConnect runs only while connected, but nettyClient is cleared in both the
                // normal and the exception path.
                if (nettyClient!!.isNettyConnected()) {
                    nettyClient!!.stopConnect()
                }
                nettyClient = null
                IMLogUtil.d("socket-----主动断开连接")
            } catch (e: Exception) {
                e.printStackTrace()
                nettyClient = null
            }
        }
    }

    override fun socketMessage(message: String?) {
        IMLogUtil.i("收到的消息=》》》》$message")
        // A null message is not allowed here: the !! throws before the helper's own try block is
        // reached.
        IMSocketMessageHelper.with.handleReceiveMessage(message!!)
    }

    override fun sendMsg(msgJson: String) {
        // Runs the send inside RxManager.timer with a 10-microsecond delay argument. nettyClient
        // is read into a local inside the block, so a connection closed before the block runs is
        // skipped.
        RxManager.timer(10L, TimeUnit.MICROSECONDS){
            val client = nettyClient
            if (client != null) {
                IMLogUtil.d("发送普通消息$msgJson")
                client.sendMessage(msgJson)
            }
        }
    }

    override fun sendCommandMessage(msgJson: String) {
        // When the client is not connected, the message is not queued or resent here; only a
        // reconnect attempt is made.
        if (nettyClient != null && nettyClient?.isNettyConnected() == true) {
            IMLogUtil.d("发送命令消息$msgJson")
            nettyClient?.sendCommandMessage(msgJson)
        } else {//未连接时尝试重新连接
            onNetChangeOpen()
        }
    }

    override fun onNetChangeOpen() {
        if (nettyClient != null) {
            // Restarts only an existing client that is not connected, and sets the status to
            // CONNECTING first so observers see it before reStartConnect.
            if (nettyClient?.isNettyConnected() != true) {
                IMLogUtil.d("socket-----网络重新连接后的重新连接")
                ChipsIMSDK.setStatusCode(StatusCode.CONNECTING)
                nettyClient?.reStartConnect()
            }
        }
    }
}
