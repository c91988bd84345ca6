/*
 * Declares the message operations: sending, saving, receipts, tip messages, strong-remind flags,
 * read lists, revoking, and many queries by group, id, time, type or content. Every method returns
 * Unit, and query results arrive only through a RequestCallback. Callers must therefore handle the
 * result asynchronously, and most callback parameters accept null. Many results are typed as
 * nullable lists of nullable IMMessage, so consumers must check both the list and each element.
 */
package com.renmerio.im.basesdk.service

import com.renmerio.im.basesdk.bean.TencentRtcUserInfo
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.QueryDirEnum
import com.renmerio.im.basesdk.sdk.RequestCallback
import java.util.Calendar

interface IMMessageService {
    //=======================消息相关  begin ========================================
    fun sendMessage(dggIMMessage: IMMessage?)

    fun saveMessageToDB(dggIMMessage: IMMessage?)

    fun sendMessageReceipt(imMessage: IMMessage)

    fun sendTipMessage(imMessage: IMMessage?, tip: String?)

    fun getTokenForRtxTencent(groupId: String?, requestCallback: RequestCallback<TencentRtcUserInfo?>?)

    fun queryLastMessage(groupId: String, requestCallback: RequestCallback<IMMessage?>?)

    fun updateStrongRemind(isStrongRemind: Int, groupId: String?)

    fun updateStrongRemindDeal(isStrongRemind: Int, msgId: String?)

    fun updateAllStrongRemind()

    fun updateReadedList(readedList: String, msgId: String?)

    /**
     * mesgclass is a non-null list of nullable Int, and callers must pass a list even when it is
     * empty.
     */
    fun queryGroupMessages(isGroup: Boolean, groupId: String?, mesgclass: List<Int?>, requestCallback: RequestCallback<List<IMMessage?>?>?)

    fun queryMessageByLocalMsgId(localMsgId: String, requestCallback: RequestCallback<IMMessage?>?)

    fun queryMessageByMessageId(messageId: String?, requestCallback: RequestCallback<IMMessage?>?)

    /**
     * Takes a starting IMMessage, a count and a QueryDirEnum direction, and returns a nullable
     * list of nullable messages through the callback.
     */
    fun getMessageList(isGroup: Boolean, imMessage: IMMessage?, count: Int, direction: QueryDirEnum?, mesgclass: List<Int?>, requestCallback: RequestCallback<List<IMMessage?>?>?)

    /**
     * Has an overload with a groupId; unlike most queries, the callback here is typed with a
     * non-null IMMessage.
     */
    fun getFirstGropPhoneMessege(groupId: String, requestCallback: RequestCallback<IMMessage>?)

    /**
     * Same callback type as the overload above, but takes no groupId.
     */
    fun getFirstGropPhoneMessege(requestCallback: RequestCallback<IMMessage>?)

    fun queryImageVideoMessage(groupId: String, requestCallback: RequestCallback<List<IMMessage?>?>?)

    fun queryFileMessage(groupId: String, requestCallback: RequestCallback<List<IMMessage?>?>?)


    /**
     * The result is an Int delivered through the callback, not a list of messages.
     */
    fun queryMessageSuccessVoiceOrVideo(groupId: String, requestCallback: RequestCallback<Int>?)

    /**
     * Both groupId and time are nullable here, unlike the time-range queries below.
     */
    fun queryFirstDayByTime(groupId: String?, time: Long?, requestCallback: RequestCallback<IMMessage?>?)

    /**
     * The result is a nullable Calendar, so callers must handle a group that has no time.
     */
    fun queryFirstMessageTime(groupId: String, requestCallback: RequestCallback<Calendar?>?)

    fun queryMessageOnedayTime(groupId: String, startTime: Long, endTime: Long, requestCallback: RequestCallback<List<IMMessage?>?>?)

    fun queryMessageAfterBeforeTime(userId: String, sender: String, startTime: Long, endTime: Long, requestCallback: RequestCallback<List<IMMessage?>?>?)

    fun queryMessageBycontent(groupId: String, contents: String, requestCallback: RequestCallback<List<IMMessage?>?>?)


    fun queryMessageFromHttp(createTime: Long, groupId: String, count: Int, requestCallback: RequestCallback<List<IMMessage?>?>?)

    fun queryFirstUnreadMessage(groupId: String, count: Int, requestCallback: RequestCallback<List<IMMessage?>?>?)

    /**
     * The callback is typed with a non-null IMMessage, while the message passed in may be null.
     */
    fun revokeMessage(imMessage: IMMessage?, requestCallback: RequestCallback<IMMessage>?)
}
