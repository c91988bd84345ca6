package com.renmerio.im.basesdk.bean.message

import com.renmerio.im.basesdk.sdk.msg.IMsgContent
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum

import java.util.ArrayList

/**
 * Read-only view of one chat message. The session type, message type, direction and content
 * getters may return null, so callers must handle a missing value.
 */
interface DggIMMessage {
    /**
     * Convenience method for get the message session type.
     * <p>
     *
     * @return session type.
     */
    fun getSessionType(): SessionTypeEnum?

    /**
     * Convenience method for get the message type.
     * <p>
     *
     * @return message type.
     */
    fun getMsgTypeEnum(): MsgTypeEnum?

    /**
     * Convenience method for get the message direction.
     * <p>
     *
     * @return message direction.
     */
    fun getDirection(): MsgDirectionEnum?

    /**
     * Convenience method for get the message content.
     * <p>
     *
     * @return message content.
     */
    fun getMsgContent(): IMsgContent?

    /**
     * Convenience method for check whether the message has attachment.
     * <p>
     *
     * @return the message whether has attachment.
     */
    fun haveMsgAttachment(): Boolean

    /**
     * 是否为群消息
     */
    fun isGroup(): Boolean

    fun isTag(): Boolean

    /**
     * Either may be null when the message carries no media or web link.
     */
    fun getMediaId(): String?
    fun getWebUrl(): String?

    /**
     * 已读回执消息
     */
    fun isReceiptMsg(): Boolean

    /**
     * 是否为自己在其他端发送的消息
     */
    fun isSelfTerminal(): Boolean

    /**
     * 终端类型
     */
    fun getTerminalType(): String

    /**
     * 群扩展字段
     */
    fun getGroupExt(): String

    /**
     * 生命周期事件消息
     */
    fun isClientHintMsg(): Boolean

    /**
     * 获取现在群里有多少人
     */
    fun getSenderCount(): String?

    /**
     * Differs from isSelfTerminal, which covers messages the same user sent from another terminal.
     */
    fun isSendMessageByMe(): Boolean

    /**
     * 获取消息已读回执列表
     */
    fun getReadList(): ArrayList<String>

    /**
     * 读取该消息已读个数
     */
    fun msgReadedCount(): Int

    fun isVoicePhone(): Boolean

    fun isVideoPhone(): Boolean

    /**
     * 判断音视频类消息
     */
    fun isVoiceVideoPhone(): Boolean
    fun isVoiceVideoStart(): Boolean
    fun isVoiceVideoEnd(): Boolean
    fun isVoiceVideoSyncStart(): Boolean
    fun isChangeType(): Boolean
    fun isOperation(): Boolean

    /**
     * 删除会话消息
     */
    fun isRemoveSession(): Boolean
    fun isSyncMessageToday(): Boolean

    /**
     * 是否为机器人或客服消息
     */
    fun isRobotOrCustomerservice(): Boolean
    fun inBlackList(): Boolean

    /**
     * Takes an IMMessage rather than a DggIMMessage and accepts null. The matching rule belongs to
     * each implementation.
     */
    fun isTheSameMsg(imMessage: IMMessage?): Boolean
    /**
     * A separate matching rule kept apart from isTheSameMsg for voice or video messages.
     */
    fun isTheSameMsgForVoiceOrVideo(imMessage: IMMessage?): Boolean

    /**
     * 是否需要发送已读回执
     */
    fun needSendReaded(): Boolean
    fun isUselessMsg(): Boolean

    /**
     * 是否为群音视频
     */
    fun isGroupVoice(): Boolean
    fun isGroupVoiceStart(): Boolean
    fun isGroupVoiceVideoEnd(): Boolean

    /**
     * 是否为资源消息
     */
    fun isResources(): Boolean

    /**
     * 是否为微信消息
     */
    fun isWeChatUserMessage(): Boolean
    fun isWeChatMessage(): Boolean

    /**
     * 是否为线索抢单消息
     */
    fun isClueGrab(): Boolean
    fun inNewBlackList(): Boolean

    /**
     * 是否为指令消息
     */
    fun isCommandMsg(): Boolean

    /**
     * 是否是撤销的消息
     */
    fun isWithdraw(): Boolean
    fun isVisitorReg(): Boolean
    fun isLiveMessage(): Boolean
    fun isBroadcast(): Boolean
    fun isTemplateMessage(): Boolean
}
