/*
 * Turns socket events from the IM connection into database updates, connect-status notices and
 * outgoing sync requests, as the single implementation of IMessageEvent shown here. Payloads
 * arrive as JSON strings and are parsed by the three json* helpers before being handed to the
 * recent-chat or message database helpers. A successful connect registers a client-DB observer and
 * sends a sync request keyed by the last stored message time. Each true the observer reports sends
 * another such request, and false marks sync as finished. Push handling starts after the first
 * sync request and is cancelled whenever a sync batch arrives.
 */
package com.renmerio.im.basesdk.event

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.ResponseCode
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper
import com.renmerio.im.basesdk.database.roomhelper.DBRecentHelper
import com.renmerio.im.basesdk.helper.SyncMessageHelper
import com.renmerio.im.basesdk.observe.IMObserveImp
import com.renmerio.im.basesdk.sdk.Observer
import com.renmerio.im.basesdk.sdk.ReceiptMsg
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.socket.DggIMClient
import com.renmerio.im.basesdk.socket.SocketOrderHelper
import com.renmerio.im.basesdk.utils.GsonHelper
import com.renmerio.im.basesdk.utils.IMLogUtil

import kotlin.LazyThreadSafetyMode

// chips IM 事件
class EventMessageHelper private constructor() : IMessageEvent {
    companion object {
        /**
         * Created once on first access; the SYNCHRONIZED lazy mode makes concurrent first calls
         * share one instance.
         */
        val instance: EventMessageHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { EventMessageHelper() }
    }

    /**
     * 同步回执消息
     */
    override fun syncMessageReceipt(socketJson: String) {
        // The payload is parsed as a single message, not a list, and parsing throws if Gson
        // returns null.
        DBRecentHelper.instance.isReceiptMsg(jsonFromMessage(socketJson))
    }

    /**
     * 同步消息
     */
    override fun syncMessage(socketJson: String) {
        // Push processing is cancelled and the SYNC_MESSAGE progress state is reported before the
        // batch is stored, so listeners see syncing before the data lands.
        SyncMessageHelper.with.cancelPushRx()
        EventManager.with
            .handleConnectEvent(ResponseCode.SYNC_MESSAGE.index, "同步数据中")
        DBRecentHelper.instance.syncMessage(jsonToMessages(socketJson))
    }

    /**
     * 在线接收消息
     */
    override fun receivedMessage(message: String) =
        DBRecentHelper.instance.receivedMessage(jsonFromMessage(message))

    /**
     * 清除未读数
     */
    override fun clearUnread() = DBRecentHelper.instance.clearUnreads()

    /**
     * 我拉黑了对方
     */
    override fun blacklistByMe(message: String) =
        DBMessageHelper.instance.blacklistByMe(jsonFromMessage(message))

    /**
     * 对方拉黑了我
     */
    override fun blacklistByOther(message: String) =
        DBMessageHelper.instance.blacklistByOther(jsonFromMessage(message))

    override fun phoenBreakRule(message: IMMessage) {
        DBMessageHelper.instance.phoenBreakRule(message)
    }

    override fun leaveOffice(message: String) =
        DBMessageHelper.instance.leaveOffice(jsonFromMessage(message))

    override fun connectGetUserFailed() {
    }

    override fun sendFailed(socketJson: String) {
    }

    override fun sendForbidden(socketJson: String) {
    }

    override fun outGroup(message: String) {

    }

    override fun connectSuc() {
        IMLogUtil.d("登录im成功")
        EventManager.with
            .handleConnectEvent(ResponseCode.CONNECT_SUCCESS.index, "登录im成功")

        // Existing client-DB observers are cleared on every connect before the new one below is
        // registered.
        IMObserveImp.with.clearObserveClientDB()
        IMObserveImp.with
            .observeClientDB(object : Observer<Boolean> {
                override fun onEvent(data: Boolean) {
                    data.apply {
                        data as Boolean
                        // True means more data is pending, so another request keyed on the newest
                        // stored time follows. False ends the loop: it sets the SDK status,
                        // notifies listeners and loads all users.
                        if (data) {
                            IMLogUtil.d("拉取数据")
                            syncMessageByLastTime()
                        } else {
                            IMLogUtil.d("同步完成")
                            ChipsIMSDK.setStatusCode(StatusCode.SYNC_MESSAGE_SUCCESS)
                            IMObserveImp.with.handleConnectEvent(
                                ResponseCode.SYNC_MESSAGE_SUCCESS.index,
                                "收取会话成功"
                            )
                            DBImUserHelper.instance.queryAllUser()
                        }
                    }
                }
            }, register = true)

        // This is the first sync request; later rounds are started by the observer above.
        syncMessageByLastTime()

        // 启动推送rx处理
        SyncMessageHelper.with.sendPushMessage()
    }

    private fun syncMessageByLastTime() {
        // The request is sent from the callback, so it goes out only once the last message time is
        // known; a null command makes !! throw.
        SyncMessageHelper.with.queryLastMessageTime { time ->
            val command = SocketOrderHelper.getSyncMessageCommand(ChipsIMSDK.getUserId(), time)
            IMLogUtil.e("\n同步数据请求:$command")
            DggIMClient.instance.sendCommandMessage(command!!)
        }
    }

    override fun tokenError() {
        EventManager.with
            .handleConnectEvent(ResponseCode.TOKEN_ERROR.index, "token过期")
    }

    // 同步消息请求
    override fun getSyncMessageCommand(groupId: String) {
        // Unlike syncMessageByLastTime, this sends straight away with the given groupId and looks
        // up no time.
        val command = SocketOrderHelper.getSyncMessageCommand(ChipsIMSDK.getUserId(), groupId)
        IMLogUtil.e("\n同步数据请求:$command")
        DggIMClient.instance.sendCommandMessage(command!!)
    }

    override fun loginOtherKickOut() {
        EventManager.with
            .handleConnectEvent(ResponseCode.CONNECT_OFFLINE.index, "token过期")
    }

    override fun connectFailed() {
        EventManager.with
            .handleConnectEvent(ResponseCode.CONNECT_FAILED.index, "连接失败")
    }

    override fun syncMessageReceipt2021(str: String) {
        // Receipts arrive as a JSON array and are parsed into a list of ReceiptMsg.
        DBRecentHelper.instance.syncMessageReceipt(jsonFromReceipt(str))
    }

    // 将json转换为消息数组
    fun jsonToMessages(socketJson: String): List<IMMessage> {
        // fromJsonT parses a JSON array into a list; a null result throws NullPointerException
        // here, as in the two helpers below.
        return GsonHelper.instance.fromJsonT(socketJson, IMMessage::class.java)!!
    }

    // 将json转换为消息
    fun jsonFromMessage(socketJson: String): IMMessage {
        return GsonHelper.instance.fromJson(socketJson, IMMessage::class.java)!!
    }

    // 将json转换为回执消息数组
    fun jsonFromReceipt(socketJson: String): List<ReceiptMsg> {
        return GsonHelper.instance.fromJsonT(socketJson, ReceiptMsg::class.java)!!
    }
}
