/*
 * Declares the events the socket layer can raise, which EventMessageHelper implements. Most take
 * the raw socket JSON string and leave parsing to the implementation; phoenBreakRule instead takes
 * an already parsed IMMessage.
 */
package com.renmerio.im.basesdk.event

import com.renmerio.im.basesdk.bean.message.IMMessage

interface IMessageEvent {
    fun syncMessageReceipt(socketJson: String)
    fun syncMessage(socketJson: String)
    fun receivedMessage(message: String)

    fun clearUnread()

    /**
     * 我拉黑了对方
     */
    fun blacklistByMe(message: String)

    /**
     * 对方拉黑了我
     */
    fun blacklistByOther(message: String)

    fun phoenBreakRule(message: IMMessage)

    /**
     * 离职
     */
    fun leaveOffice(message: String)

    /**
     * 获取用户失败
     */
    fun connectGetUserFailed()

    fun connectSuc()

    fun loginOtherKickOut()

    fun tokenError()

    /**
     * Builds and sends a sync request for one groupId.
     */
    fun getSyncMessageCommand(groupId: String)

    fun connectFailed()

    fun syncMessageReceipt2021(str: String)

    fun sendFailed(socketJson: String)

    fun sendForbidden(socketJson: String)

    fun outGroup(message: String)
}
