/*
 * Holds one chat message as a mutable data class that can cross Android component boundaries as a
 * Parcelable, and answers questions about it derived from its raw fields. Most checks turn msgType
 * into MsgTypeEnum through ImMessageHelper and combine it with msgClass, receiveType or the
 * current user id from ChipsIMSDK. Text fields such as content, extContent, readedList and
 * blackList go to ImMessageHelper on each call; this class caches nothing. getMsgContent picks a
 * content class per type and parses content, and getDirection and the voice/video checks build on
 * it. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.renmerio.im.basesdk.bean.message

import android.os.Parcel
import android.os.Parcelable

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.IMOperationMessage
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum
import com.renmerio.im.basesdk.sdk.msg.IMsgContent
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum
import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage
import com.renmerio.im.basesdk.sdk.msg.message.OperationMessage
import com.renmerio.im.basesdk.sdk.msg.message.SystemMessage
import com.renmerio.im.basesdk.sdk.msg.message.SystemPersionMessage
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage
import com.renmerio.im.basesdk.sdk.msg.message.TipMessage
import com.renmerio.im.basesdk.sdk.msg.message.UnKnownMessage
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage
import com.renmerio.im.basesdk.utils.EmptyUtil
import com.renmerio.im.basesdk.utils.ImMessageHelper

import java.util.ArrayList

import net.altenex.dggutil.TimeUtils

/**
 * IM对象
 */
data class IMMessage(
        var id: Long = 0L,                    //唯一标识
        var currentUserId: String? = ChipsIMSDK.getUserId(),         //当前用户ID
        var currentSysCode: String? = ChipsIMSDK.getCurrentSysCode(),   //当前系统码,可为空
        var msgId: String? = "",           //每一条消息唯一标识
        var localMsgId: String? = "",      //本条消息的本地ID
        var msgClass: Int = 0,        //子消息类型
        var msgType: String? = "",         //消息类型
        var createTime: Long = 0L,            //消息创建时间
        var sender: String? = "",          //发送人UserId
        var senderInfo: String? = "",      //发送人信息  json
        var receiver: String? = "",        //接收人UserId
        var groupId: String? = "",         //群组  -  groupId
        var content: String? = "",         //消息文本内容
        var msgAbstract: String? = "",     //消息文本摘要,（存储摘要）
        var srcSyscode: String? = "",      //源系统码，一般是指当前发送人的系统码
        var dstSyscode: String? = "",      //目标系统码，一般是指接收方的系统码
        var senderType: String? = "android",   //发送端
        var receiveType: Int = 0,                            //通知类型 2 team  3 broadcast  6 提示系统消息  4: 视频直播消息
        var msgStatus: Int = 0,
        var isDelete: Int = 0,                               //0 未删除 1 已删除 2 撤回
        var ext1: String? = "",            //备用字段1
        var extContent: String? = "",      //附加属性
        var readedList: String? = "",      //保存已经阅读的列表
        var ait: ArrayList<String>? = arrayListOf(),        //@的用户列表
        var blackList: String? = "",
        var sdkVersion: Int = 0,
        var sysCode: String? = "",         //消息的系统码
        var operationMessage: IMOperationMessage? = null,
        var modifyTime: Long = 0,    //修改时间
        var senderName: String? = "",  //备注过的名字
        var isStrongRemindDeal: Int = 0, //是否需要强提醒处理，1：强提醒处理，默认是0
        var relationMsgId: String? = "",//断言消息id
        var relationState: String? = "",//断言信息状态
        var relationOpValue: String? = "",//断言信息@Id
        var relationOpMessage: String? = "",//等待断言消息@他人后的消息
        var minVersion:String?="",//消息支持的最低版本号
        var msgTemplateId:String?="",  //动态模板ID
        var searchContent:String?=""  //消息搜索内容

) : DggIMMessage, Parcelable {


    // Reads one value per primary-constructor parameter, in the same order and with the same types
    // that writeToParcel uses. Adding, removing or reordering a property needs the same change in
    // both places, or every later value is read from the wrong slot. currentUserId and
    // currentSysCode come from the parcel here, so their ChipsIMSDK defaults are not used.
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(IMOperationMessage::class.java.classLoader),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    // Matches when either the server msgId or the localMsgId is equal. The nullable equals returns
    // true when both sides are null, and two messages both still holding the default empty string
    // also match.
    override fun isTheSameMsg(imMessage: IMMessage?): Boolean {
        return imMessage?.msgId.equals(msgId) || imMessage?.localMsgId.equals(localMsgId)
    }

    // Compares only localMsgId. A null argument matches only when this message's localMsgId is
    // also null.
    override fun isTheSameMsgForVoiceOrVideo(imMessage: IMMessage?): Boolean {
        return imMessage?.localMsgId.equals(localMsgId)
    }

    override fun getSenderCount(): String? = sender

    // Built from the readedList string on each call, so changing the returned list never alters
    // readedList.
    override fun getReadList(): ArrayList<String> = ImMessageHelper.createListData(readedList)

    // Outgoing messages count readers other than the current user. For example, a readedList
    // holding the current user plus two others drops the current user and returns 2. Incoming
    // messages always report 0.
    override fun msgReadedCount(): Int {
        return if (getDirection() == MsgDirectionEnum.Out) {
            val readList = this.getReadList()
            val userId = ChipsIMSDK.getUserId()!!
            if (readList.contains(userId)) {
                readList.remove(userId)
            }
            readList.size
        } else {
            0
        }
    }


    // A read receipt is owed only for incoming messages whose read list does not yet hold the
    // current user. Outgoing ones always return false.
    override fun needSendReaded(): Boolean {
        val readList = getReadList()
        val userId = ChipsIMSDK.getUserId()
        return if (getDirection() == MsgDirectionEnum.In) {
            !readList.contains(userId)
        } else {
            false
        }
    }

    // Only these four types count as having an attachment; call records and every other type
    // report none.
    override fun haveMsgAttachment(): Boolean {
        val msgTypeEnum = getMsgTypeEnum()
        return when (msgTypeEnum) {
            MsgTypeEnum.image, MsgTypeEnum.voice, MsgTypeEnum.file, MsgTypeEnum.video -> true
            else -> false
        }
    }

    // Types parsed as template, operation, system or tip content count as template messages.
    // client_sys_msg and auto_reply are left out.
    override fun isTemplateMessage(): Boolean {
        val msgTypeEnum = getMsgTypeEnum()
        return when (msgTypeEnum) {
            MsgTypeEnum.news, MsgTypeEnum.im_tmplate, MsgTypeEnum.operation, MsgTypeEnum.sys_msg, MsgTypeEnum.tip -> true
            else -> false
        }
    }

    // Parses blackList on each call and looks for the current user id in it.
    override fun inBlackList(): Boolean {
        val userId = ChipsIMSDK.getUserId()
        return ImMessageHelper.createListData(blackList).contains(userId)
    }

    /**
     * 判断是否在新的黑名单中
     */
    override fun inNewBlackList(): Boolean {
        // Uses the same membership test as inBlackList, but a message with a non-empty
        // relationMsgId never counts.
        val userId = ChipsIMSDK.getUserId()
        return ImMessageHelper.createListData(blackList).contains(userId) && EmptyUtil.strIsEmpty(relationMsgId)
    }

    // For one-to-one call records, direction comes from the sender inside the parsed content, not
    // from the sender field; invites, which do not parse as VoicePhoneMessage, use the sender
    // field. Empty content always counts as incoming. Group calls and every other
    // type compare the sender field with the current user.
    override fun getDirection(): MsgDirectionEnum {
        return if (isVoiceVideoPhone() && !isGroup()) {
            if (EmptyUtil.strIsNotEmpty(content)) {
                // The safe cast yields null for invites, because getMsgContent builds them as
                // ImTemplateMessage; that null is what sends them to the sender field.
                var message = getMsgContent() as? VoicePhoneMessage
                val msgSender = if (message != null) message.getSender() else sender
                if (EmptyUtil.strIsNotEmpty(msgSender) && msgSender.equals(ChipsIMSDK.getUserId())) {
                    MsgDirectionEnum.Out
                } else {
                    MsgDirectionEnum.In
                }
            } else
                MsgDirectionEnum.In
        } else {
            // Group calls also land here. A null sender counts as Out only when ChipsIMSDK also
            // has no user id.
            if (sender == ChipsIMSDK.getUserId()) {
                MsgDirectionEnum.Out
            } else MsgDirectionEnum.In
        }
    }

    /**
     * 消息是否为自己发出的消息
     */
    override fun isSendMessageByMe(): Boolean {
        // Always compares the sender field and skips getDirection's call-record rule, so for a
        // one-to-one call record the two can disagree.
        return getSenderCount() == ChipsIMSDK.getUserId()
    }

    override fun getMsgTypeEnum(): MsgTypeEnum {
        return ImMessageHelper.getMsgTypeEnum(msgType)
    }

    // A receipt needs msgClass 4 together with receiveType 6; either value alone is not enough.
    override fun isReceiptMsg(): Boolean {
        return msgClass == 4 && receiveType == 6
    }


    // Command and visitor-registration messages are both sys_msg and differ only by msgClass: 12
    // here, 13 in isVisitorReg.
    override fun isCommandMsg(): Boolean {
        return getMsgTypeEnum() == MsgTypeEnum.sys_msg && msgClass == 12
    }

    override fun isGroup(): Boolean {
        return getSessionType() == SessionTypeEnum.Team
    }

    override fun isVisitorReg(): Boolean {
        return getMsgTypeEnum() == MsgTypeEnum.sys_msg && msgClass == 13
    }

    /**
     *  删除会话或删除登陆用户
     */
    override fun isRemoveSession(): Boolean {
        // Checks msgClass alone, whatever the msgType.
        return msgClass == 14 || msgClass == 16;
    }

    // receiveType is mapped by ImMessageHelper; isGroup, getDirection and the group call checks
    // all depend on this mapping returning Team.
    override fun getSessionType(): SessionTypeEnum {
        return ImMessageHelper.getSessionTypeEnum(receiveType)
    }

    // Builds a new content object from content on every call, chosen by type. news and im_tmplate
    // share ImTemplateMessage, the six call-record types share VoicePhoneMessage, and any unlisted
    // type becomes UnKnownMessage.
    override fun getMsgContent(): IMsgContent {
        return when (getMsgTypeEnum()) {
            MsgTypeEnum.text -> TextMessage.buildMessage(content)
            MsgTypeEnum.image -> ImageMessage.buildMessage(content)
            MsgTypeEnum.voice -> AudioMessage.buildMessage(content)
            MsgTypeEnum.file -> FileMessage.buildMessage(content)
            /**
             * 客户端的系统消息
             */
            MsgTypeEnum.client_sys_msg -> SystemPersionMessage.buildMessage(content)
            MsgTypeEnum.video -> VideoMessage.buildMessage(content)
            MsgTypeEnum.news, MsgTypeEnum.im_tmplate -> ImTemplateMessage.buildMessage(content)
            MsgTypeEnum.operation -> OperationMessage.buildMessage(content)
            MsgTypeEnum.sys_msg -> SystemMessage.buildMessage(content)
            MsgTypeEnum.tip -> TipMessage.buildMessage(content)
            MsgTypeEnum.media_voice_start,
            MsgTypeEnum.media_video_start,
            MsgTypeEnum.media_voice_end,
            MsgTypeEnum.media_video_end,
            MsgTypeEnum.voice_phone,
            MsgTypeEnum.video_phone -> VoicePhoneMessage.buildMessage(content)
            // Invites and auto replies parse as templates, not as VoicePhoneMessage, even though
            // isVoiceVideoPhone counts the invites as calls.
            MsgTypeEnum.media_voice_invite, MsgTypeEnum.media_video_invite, MsgTypeEnum.auto_reply -> ImTemplateMessage.buildMessage(content)
            else -> UnKnownMessage.buildMessage(content)
        }
    }

    // Covers eight types: the six that parse as VoicePhoneMessage plus the two invites.
    override fun isVoiceVideoPhone(): Boolean {
        return (getMsgTypeEnum() == MsgTypeEnum.video_phone
                || getMsgTypeEnum() == MsgTypeEnum.voice_phone
                || getMsgTypeEnum() == MsgTypeEnum.media_voice_start
                || getMsgTypeEnum() == MsgTypeEnum.media_voice_end
                || getMsgTypeEnum() == MsgTypeEnum.media_video_start
                || getMsgTypeEnum() == MsgTypeEnum.media_video_end
                || getMsgTypeEnum() == MsgTypeEnum.media_voice_invite
                || getMsgTypeEnum() == MsgTypeEnum.media_video_invite
                )
    }

    // A call-type message in a Team session; one-to-one calls return false.
    override fun isGroupVoice(): Boolean {
        return isVoiceVideoPhone() && isGroup()
    }

    // Matches only voice start and end, never the video variants.
    fun showGroupMessege(): Boolean {
        return getMsgTypeEnum() == MsgTypeEnum.media_voice_start || getMsgTypeEnum() == MsgTypeEnum.media_voice_end
    }


    // Needs a Team session plus voice_phone or a voice invite; video types never match.
    fun grouplastMessage(): Boolean {
        return isGroup() && (getMsgTypeEnum() == MsgTypeEnum.voice_phone || getMsgTypeEnum() == MsgTypeEnum.media_voice_invite)
    }

    // msgClass is compared with the value held by MsgClassEnum.TeamTagUpdate instead of a literal.
    override fun isTag(): Boolean {
        return getMsgTypeEnum() == MsgTypeEnum.sys_msg && msgClass == MsgClassEnum.TeamTagUpdate.getValue()
    }

    override fun isBroadcast(): Boolean {
        return receiveType == 3
    }

    // True for the two start types. Otherwise it is true when the parsed content has status 2 and
    // getIsChangeType is not 1, so a call switching type is not treated as a start.
    override fun isVoiceVideoStart(): Boolean {
        var message = getMsgContent() as VoicePhoneMessage

        return getMsgTypeEnum() == MsgTypeEnum.media_voice_start || getMsgTypeEnum() == MsgTypeEnum.media_video_start || (message != null && message.getStatus() == 2 && message.getIsChangeType() != 1)
    }

    // Decided from the type alone, without parsing content; a voice invite already counts as a
    // group start.
    override fun isGroupVoiceStart(): Boolean {
        return (getMsgTypeEnum() == MsgTypeEnum.media_voice_start
                || getMsgTypeEnum() == MsgTypeEnum.media_voice_invite)
    }

    // Same as isVoiceVideoStart without the change-type exclusion. A status-2 record with
    // getIsChangeType 1 counts here but not there.
    override fun isVoiceVideoSyncStart(): Boolean {
        var message = getMsgContent() as VoicePhoneMessage
        return getMsgTypeEnum() == MsgTypeEnum.media_voice_start || getMsgTypeEnum() == MsgTypeEnum.media_video_start || (message != null && message.getStatus() == 2)
    }


    // True for the two end types, or when the parsed content reports getIsFinish equal to 1.
    override fun isVoiceVideoEnd(): Boolean {
        var message = getMsgContent() as VoicePhoneMessage
        return (getMsgTypeEnum() == MsgTypeEnum.media_voice_end
                || getMsgTypeEnum() == MsgTypeEnum.media_video_end
                || (message != null && message.getIsFinish() == 1))
    }

    // Uses only the end types and never parses content, unlike isVoiceVideoEnd.
    override fun isGroupVoiceVideoEnd(): Boolean {
        return (getMsgTypeEnum() == MsgTypeEnum.media_voice_end
                || getMsgTypeEnum() == MsgTypeEnum.media_video_end)
    }


    // Voice and video are split by type name only; the invite types fall into neither group.
    override fun isVoicePhone(): Boolean {
        return getMsgTypeEnum() == MsgTypeEnum.media_voice_start
                || getMsgTypeEnum() == MsgTypeEnum.media_voice_end
                || getMsgTypeEnum() == MsgTypeEnum.voice_phone

    }

    override fun isVideoPhone(): Boolean {
        return getMsgTypeEnum() == MsgTypeEnum.media_video_start
                || getMsgTypeEnum() == MsgTypeEnum.media_video_end
                || getMsgTypeEnum() == MsgTypeEnum.video_phone
    }

    // True only when the parsed call content reports getIsChangeType equal to 1.
    override fun isChangeType(): Boolean {
        var message = getMsgContent() as VoicePhoneMessage
        return message != null && message.getIsChangeType() == 1

    }

    /**
     * 是否是当天的同步消息
     */
    override fun isSyncMessageToday(): Boolean {
        // All four conditions must hold: TimeUtils says createTime is today, someone else sent it,
        // the current user is not yet in the read list, and msgClass is 5.
        return TimeUtils.isToday(createTime) &&
                sender != ChipsIMSDK.getUserId() &&
                !getReadList().contains(ChipsIMSDK.getUserId()) && msgClass == 5
    }

    /**
     * 是否是微信消息
     */
    override fun isWeChatMessage(): Boolean {
        // This and the checks down to getWebUrl forward extContent to ImMessageHelper.
        // isWeChatUserMessage and getMediaId read content instead.
        return ImMessageHelper.isMessageWeChatUser(extContent)
    }


    override fun isClueGrab(): Boolean {
        return ImMessageHelper.isClueGrab(extContent)
    }

    override fun isResources(): Boolean {
        return ImMessageHelper.isResources(extContent)
    }


    override fun isSelfTerminal(): Boolean {
        return ImMessageHelper.isSelfTerminal(extContent)
    }

    override fun isClientHintMsg(): Boolean {
        return ImMessageHelper.isClientHintMsg(extContent)
    }

    /**
     * 是否是客服或者是机器人
     */
    override fun isRobotOrCustomerservice(): Boolean {
        return ImMessageHelper.isRobotOrCustomerservice(extContent)
    }

    /**
     * 是否是微信类型的消息
     */
    override fun isWeChatUserMessage(): Boolean {
        // Unlike isWeChatMessage, this inspects the message body in content, not extContent.
        return ImMessageHelper.isWeChatUserMessage(content)
    }

    // Reads the media id out of content, not extContent.
    override fun getMediaId(): String {
        return ImMessageHelper.getMediaId(content)
    }


    override fun getTerminalType(): String {
        return ImMessageHelper.getTerminalType(extContent)
    }

    override fun getGroupExt(): String {
        return ImMessageHelper.getGroupExt(extContent)
    }

    override fun getWebUrl(): String {
        return ImMessageHelper.getWebUrl(extContent)
    }

    override fun isLiveMessage(): Boolean {
        return receiveType == 4
    }

    /**
     * 是否已经撤回
     */
    override fun isWithdraw(): Boolean = isDelete == 2

    // Shares msgClass 5 with isSyncMessageToday; here receiveType 2 must also be set.
    override fun isOperation(): Boolean {
        return receiveType == 2 && msgClass == 5
    }


    // Writes fields in constructor order. ait goes through writeStringList and is read back with
    // createStringArrayList; operationMessage is written as a Parcelable and read back with
    // IMOperationMessage's class loader.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(currentUserId)
        parcel.writeString(currentSysCode)
        parcel.writeString(msgId)
        parcel.writeString(localMsgId)
        parcel.writeInt(msgClass)
        parcel.writeString(msgType)
        parcel.writeLong(createTime)
        parcel.writeString(sender)
        parcel.writeString(senderInfo)
        parcel.writeString(receiver)
        parcel.writeString(groupId)
        parcel.writeString(content)
        parcel.writeString(msgAbstract)
        parcel.writeString(srcSyscode)
        parcel.writeString(dstSyscode)
        parcel.writeString(senderType)
        parcel.writeInt(receiveType)
        parcel.writeInt(msgStatus)
        parcel.writeInt(isDelete)
        parcel.writeString(ext1)
        parcel.writeString(extContent)
        parcel.writeString(readedList)
        parcel.writeStringList(ait)
        parcel.writeString(blackList)
        parcel.writeInt(sdkVersion)
        parcel.writeString(sysCode)
        parcel.writeParcelable(operationMessage, flags)
        parcel.writeLong(modifyTime)
        parcel.writeString(senderName)
        parcel.writeInt(isStrongRemindDeal)
        parcel.writeString(relationMsgId)
        parcel.writeString(relationState)
        parcel.writeString(relationOpValue)
        parcel.writeString(relationOpMessage)
        parcel.writeString(minVersion)
        parcel.writeString(msgTemplateId)
        parcel.writeString(searchContent)
    }

    // 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Replaces the generated data class equality. Two messages are equal when id, msgId,
    // localMsgId and extContent all match; content, msgStatus and the other fields are ignored, so
    // changing them keeps a message equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IMMessage

        if (id != other.id) return false
        if (msgId != other.msgId) return false
        if (localMsgId != other.localMsgId) return false

        return extContent == other.extContent

    }

    // Hashes only id, msgId and localMsgId, a subset of what equals checks, so equal messages
    // still hash alike. For example, id 0 with both ids null gives 0.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (msgId?.hashCode() ?: 0)
        result = 31 * result + (localMsgId?.hashCode() ?: 0)
        return result
    }


    // Only an im_tmplate message carrying exactly this template id is useless. The id is compared
    // as a literal string, and every other type returns false.
    override fun isUselessMsg(): Boolean {
        //指定模板ID的模板消息视为废弃消息
        return if (getMsgTypeEnum()== MsgTypeEnum.im_tmplate&&msgTemplateId== "61ef612a71ffe90006857648"){
            true
        }else{
            false
        }
    }


    // Android looks up the creator through the static CREATOR field, which naming the companion
    // CREATOR provides.
    companion object CREATOR : Parcelable.Creator<IMMessage> {
        override fun createFromParcel(parcel: Parcel): IMMessage {
            return IMMessage(parcel)
        }

        /**
         * Returns an all-null array of the requested size, for Parcel to fill when reading a typed
         * array.
         */
        override fun newArray(size: Int): Array<IMMessage?> {
            return arrayOfNulls(size)
        }
    }

}
