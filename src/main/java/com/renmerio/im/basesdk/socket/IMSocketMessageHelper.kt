/*
 * Parses each incoming socket frame as JSON and dispatches on its integer code to one handler,
 * which forwards to EventMessageHelper. Message codes pass the frame's data field, the forbidden
 * and out-of-group codes pass msg, and the status codes pass nothing. Kick-out, connect failure
 * and auth failure first run out(). It closes the socket client, sets the SDK to UN_LOGIN, sets
 * NettyClientHelper status to -1 and clears the user info, and only then are listeners notified.
 * The single instance is built lazily and reached through with.
 */
package com.renmerio.im.basesdk.socket

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.event.EventMessageHelper
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.socket.manager.NettyClientHelper
import com.renmerio.im.basesdk.utils.EmptyUtil
import com.renmerio.im.basesdk.utils.IMLogUtil
import org.json.JSONObject

class IMSocketMessageHelper private constructor():IMSocketMessageService, ImSocketStatus{

    companion object {
        val with: IMSocketMessageHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IMSocketMessageHelper()
        }
    }

    /**
     * Frames without a code key are ignored, and codes that match no branch fall through the when
     * silently. Any JSON error is caught and logged, and then nothing is dispatched. For example,
     * a frame whose code matches RECEIVED but has no data key makes getString throw, so only the
     * log line is produced. A non-numeric code such as "abc" fails the same way in getInt.
     */
    fun handleReceiveMessage(msg: String) {
        try {
            val jsonObject = JSONObject(msg)
            if (jsonObject.has("code")) {
                val code = jsonObject.getInt("code")
                when (code) {
                    // The data-carrying codes wrap their payload with EmptyUtil.strNotNull before
                    // dispatch.
                    SocketCode.RECEIVED-> receivedMessage(EmptyUtil.strNotNull(jsonObject.getString("data")))
                    SocketCode.SEND_FAILED-> sendFailed(EmptyUtil.strNotNull(jsonObject.getString("data")))
                    SocketCode.SYNC_MESSAGE-> syncMessage(EmptyUtil.strNotNull(jsonObject.getString("data")))
                    SocketCode.SYNC_MESSAGE_RECEIPT-> syncMessageReceipt(EmptyUtil.strNotNull(jsonObject.getString("data")))
                    // These two codes read the msg key rather than data, and do not pass it
                    // through strNotNull.
                    SocketCode.SEND_FORBIDDEN-> sendForbidden(jsonObject.getString("msg"))
                    SocketCode.OUT_GROUP-> outGroup(jsonObject.getString("msg"))
                    SocketCode.kIMCode4001-> blacklistByMe(EmptyUtil.strNotNull(jsonObject.getString("data")))
                    SocketCode.kIMCode4002-> blacklistByOther(EmptyUtil.strNotNull(jsonObject.getString("data")))
                    SocketCode.kIMCode4003-> leaveOffice(EmptyUtil.strNotNull(jsonObject.getString("data")))
                    SocketCode.CONNECT_SUCCESS-> connectSuc()
                    SocketCode.LOGIN_OTHER_KICK_OUT-> loginOtherKickOut()
                    SocketCode.CONNECT_FAILED-> connectFailed()
                    SocketCode.CONNECT_AUTH_FAILED-> tokenError()
                    SocketCode.CONNECT_GET_USER_FAILED-> connectGetUserFailed()
                    // Heartbeat receipts are only logged and are not forwarded to listeners.
                    SocketCode.HEART_BEAT-> IMLogUtil.d("收到服务器心跳回执")
                    SocketCode.CLEAR_UNREAD-> clearUnread()
                }
            }
        } catch (e: Exception) {
            IMLogUtil.e("数据解析出问题：${e.message}")
        }
    }

    override fun receivedMessage(message: String?) {
        IMLogUtil.d("收到的消息：$message")
        // This is public, so a direct call with null throws at the !! rather than being caught
        // like parse errors.
        EventMessageHelper.instance.receivedMessage(message!!)
    }

    override fun clearUnread() {
        EventMessageHelper.instance.clearUnread()
    }

    override fun sendFailed(message: String?) {
        EventMessageHelper.instance.sendFailed(message!!)
    }

    override fun syncMessage(message: String?) {
        EventMessageHelper.instance.syncMessage(message!!)
    }

    override fun syncMessageReceipt(message: String?) {
        // Forwards to syncMessageReceipt2021 rather than a method named like this one.
        EventMessageHelper.instance.syncMessageReceipt2021(message!!)
    }

    override fun sendForbidden(message: String?) {
        EventMessageHelper.instance.sendForbidden(message!!)
    }

    override fun outGroup(message: String?) {
        EventMessageHelper.instance.outGroup(message!!)
    }

    override fun blacklistByMe(message: String?) {
        EventMessageHelper.instance.blacklistByMe(message!!)
    }

    override fun blacklistByOther(message: String?) {
        EventMessageHelper.instance.blacklistByOther(message!!)
    }

    override fun leaveOffice(message: String?) {
        EventMessageHelper.instance.leaveOffice(message!!)
    }

    /**
     * Only forwards the event, and sets no SDK status here.
     */
    override fun connectSuc() {
        EventMessageHelper.instance.connectSuc()
    }

    override fun loginOtherKickOut() {
        // out() runs before the event, so listeners already see a closed client, UN_LOGIN status
        // and cleared user info.
        out()
        EventMessageHelper.instance.loginOtherKickOut()
    }

    /**
     * Order matters: the connection is closed before the status is set to UN_LOGIN and the user
     * info is cleared, and NettyClientHelper's status is reset to -1 along the way.
     */
    fun out() {
        DggIMClient.instance.closeConnection()
        ChipsIMSDK.setStatusCode(StatusCode.UN_LOGIN)
        NettyClientHelper.with.setCurrentStatus(-1)
        ChipsIMSDK.setUserInfo(null)
    }

    override fun connectFailed() {
        out()
        EventMessageHelper.instance.connectFailed()
    }

    override fun tokenError() {
        out()
        EventMessageHelper.instance.tokenError()
    }

    /**
     * Unlike the other failure handlers, this does not call out(), so the client and login state
     * stay as they are.
     */
    override fun connectGetUserFailed() {
        EventMessageHelper.instance.connectGetUserFailed()
    }
}
