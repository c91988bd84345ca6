/*
 * Holds one entry of the current user's recent-conversation list: a single chat, group chat or
 * notice, chosen by groupType. From its fields it works out the display name, the icon and the
 * time used for sorting. It reads flags from the ext string through ImMessageHelper, merges the
 * member list, and filters the @-mention list kept on the last message. It is Parcelable, so the
 * Parcel constructor and writeToParcel must read and write the fields in the same order. As a data
 * class, equals compares every constructor property, while isSameContact compares only the user
 * and group ids.
 */
package com.renmerio.im.basesdk.bean.recent

import android.os.Parcel
import android.os.Parcelable

import com.renmerio.im.basesdk.ChipsIM
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.BaseIndexPinyinBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.tag.GroupTag
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum
import com.renmerio.im.basesdk.utils.EmptyUtil
import com.renmerio.im.basesdk.utils.IMLogUtil
import com.renmerio.im.basesdk.utils.ImMessageHelper

import net.altenex.dggutil.TimeUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * When currentUserId is not passed, its default applies !! to ChipsIMSDK.getUserId(), so building
 * an instance that way needs a signed-in user id. The default lastMsg is an empty IMMessage rather
 * than null, which decides the branch taken in lastRecentTime.
 */
data class RecentContact(var recentId: Long? = 0,
                         var currentUserId: String = ChipsIMSDK.getUserId()!!,//当前用户Id
                         var currentSysCode: String? = ChipsIMSDK.getCurrentSysCode(),//当前平台码sysCode
                         var groupId: String = "",
                         var groupOwnerId: String? = "",//群主Id
                         var groupOwnerName: String? = "",//群主名字
                         var groupName: String? = "",//群名称
                         var receiveId: String? = "",//接收人Id,d单聊对方的id
                         var groupIcon: String? = "",//群聊icon/单聊的icon
                         var receiveName: String? = "",//接收人
                         var nickName: String? = "",//昵称
                         var nickNameSys: String? = "",//昵称
                         var noteName: String? = "",//群备注昵称
                         var userName: String? = "",//用户名
                         var userIconSys: String? = "",//用户头像
                         var groupType: Int = 0,//聊天类型 2 单聊 3 群聊 5 公告
                         var unReadNum: Int = 0,//聊天 未读消息数量
                         var createTime: String? = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),//创建时间
                         var dstSyscode: String? = "",//消息目标
                         var srcSyscode: String? = "",//消息来源
                         var groupOrder: Long = 0,//是否置顶 当 <0 时候 则删除
                         var hasPushTime: Long = 0,//免打扰设置
                         var inGroup: Int = 0,//用户是否在群聊，1在 0不在
                         var currentConversationStatus: Int = 0,//会话 状态 0 正常 1会话结束 2取消关注 3黑名单',
                         var ext: String? = null,
                         var isStrongRemind: Int = 0,//是否开启强提醒
                         var rejType: Int = 0,//是否允许主动私聊，0允许，1不允许
                         var existTime: String? = null,
                         var status: String? = "1",
                         var userList: ArrayList<IMUserInfo>? = arrayListOf(),
                         var tagList: ArrayList<GroupTag>? = arrayListOf(),
                         var lastMsg: IMMessage? = IMMessage(),
                         var operateTime: Long = 0,
                         var lastMsgCreateTime: Long? = System.currentTimeMillis(),
                         var userIcon: String? = "",
                         var groupNotice: String? = "",
                         var noticeUpdateIcon: String? = "",
                         var noticeUpdateId: String? = "",
                         var noticeUpdateName: String? = "",
                         var noticeUpdateTime: String? = "",
                         var noticeUpdateTimestamp: String? = "",
                         var isNew: Boolean = false
) : BaseIndexPinyinBean(), IAit, IRecent,Parcelable {


    override fun getTarget(): String = showName() ?: ""

    // Matches on currentUserId and groupId only; receiveId, groupType and all other fields are
    // ignored, so two snapshots of the same conversation count as the same contact even when their
    // other fields differ.
    override fun isSameContact(recentContact: RecentContact?): Boolean {
        return recentContact != null && //同一个聊天框
                (EmptyUtil.strNotNull(this@RecentContact.currentUserId) == recentContact.currentUserId) && //同一用户
                (EmptyUtil.strNotNull(this@RecentContact.groupId) == recentContact.groupId)//同一个群id
    }

    override fun canReply() = ImMessageHelper.canReply(this@RecentContact.ext)

    override fun isAuto() = ImMessageHelper.isAuto(this@RecentContact.ext)

    // Groups (3) and notices (5) use groupName with a fixed fallback. Any other type walks
    // noteName, nickName, userName and receiveName in that order; for example, noteName "" and
    // nickName "n1" gives "n1" even when userName is also set.
    override fun showName(): String? {
        return when {
            groupType == 3 -> {
                if (groupName.isNullOrEmpty()) "群聊" else groupName
            }
            groupType == 5 -> {
                if (groupName.isNullOrEmpty()) "未知" else groupName
            }
            else -> {
                when {
                    noteName.isNullOrEmpty().not() -> noteName
                    nickName.isNullOrEmpty().not() -> nickName
                    userName.isNullOrEmpty().not() -> userName
                    receiveName.isNullOrEmpty().not() -> receiveName
                    else -> "未知"
                }
            }
        }
    }

    override fun isWeChatUser(): Boolean = ImMessageHelper.isWeChatUser(this@RecentContact.ext)

    override fun isPromotion(): Boolean = ImMessageHelper.isPromotion(this@RecentContact.ext)

    override fun getInSiteUrl(): String = ImMessageHelper.getInSiteUrl(this@RecentContact.ext)

    override fun getSessionType(): SessionTypeEnum = ImMessageHelper.getSessionTypeEnum(this@RecentContact.groupType)

    // Throws if lastMsgAit is null. An empty list returns early and leaves any existing mentions
    // untouched. A kept list is stored by reference, so later changes to the caller's list, or
    // clearLastMsgAit, also affect the other side.
    override fun setImLastMsgAit(lastMsgAit: ArrayList<String>?) {
        lastMsgAit!!.apply {
            if (this.size == 0) return@apply
            // The ids are joined with no separator and used only for the debug log line.
            val buffer = java.lang.StringBuffer()
            this.forEach {
                buffer.append(it)
            }
            IMLogUtil.d("lastMsgAit${buffer}")
            // only kept when everyone or the current user is mentioned
            val i = this.contains("all") || this.contains(ChipsIM.getCurrentUserId())
            if (this.size > 0 && i) {
                lastMsg?.ait = this
            }
        }
    }

    // Empties the mention list in place rather than setting it to null, so getImLastMsgAit still
    // returns the same, now empty, list.
    override fun clearLastMsgAit() {
        lastMsg?.ait?.apply {
            if (this.size > 0) {
                this.clear()
            }
        }
    }

    override fun getImLastMsgAit(): ArrayList<String>? = lastMsg?.ait

    // True only when ext parses as a JSON object that has a staffOnline key, whatever its value.
    // Null or empty ext gives false, and malformed JSON is logged and also gives false.
    override fun isStaffOnline(): Boolean {
        ext.apply {
            return try {
                this.isNullOrEmpty().not() && JSONObject(this).has("staffOnline")
            } catch (e: JSONException) {
                e.printStackTrace()
                false
            }
        }
    }

    // Empty when userList is null, where userInfo and selfUserInfo return null.
    override fun userInfoOther(): List<IMUserInfo> {
        val removeUserInfo = userList?.filterNot { it?.imUserId == ChipsIMSDK.getUserId() }
        return removeUserInfo ?: ArrayList()
    }

    override fun userInfo(): IMUserInfo? {
        // Returns the first member whose id differs from the SDK user id; in a two-person chat
        // this is the other party.
        return userList?.firstOrNull { it?.imUserId != ChipsIMSDK.getUserId() }
    }

    override fun selfUserInfo(): IMUserInfo? {
        return userList?.firstOrNull { it?.imUserId == ChipsIMSDK.getUserId() }
    }

    // Single chats (2) prefer groupIcon and fall back to userIcon, notices (5) do the reverse,
    // groups (3) use only groupIcon, and any other type gets an empty string.
    override fun getIcon(): String? {
        return when (groupType) {
            2 -> {
                if (groupIcon.isNullOrEmpty()) userIcon else groupIcon
            }
            3 -> groupIcon
            5 -> if (userIcon.isNullOrEmpty()) groupIcon else userIcon
            else -> ""
        }
    }

    // Merges members keyed by imUserId, and existing entries win. For example, existing [A(id 1)]
    // plus incoming [B(id 1), C(id 2)] gives A and C. The rebuilt list follows HashMap iteration
    // order, not the original order. A null imUserId throws, and when userList is null nothing is
    // stored.
    override fun addUserInfo(imUserList: ArrayList<IMUserInfo>?) {
        val userHashMap = java.util.HashMap<String, IMUserInfo>()
        userList?.forEach {
            userHashMap.put(it?.imUserId!!, it)
        }
        imUserList?.forEach {
            if (userHashMap.containsKey(it.imUserId).not()) { //不包含
                userHashMap.put(it.imUserId!!, it)
            }
        }
        userList?.clear()
        for (value in userHashMap) {
            userList?.add(value.value)
        }
    }

    // A negative groupOrder marks the conversation as deleted, so this one field carries both the
    // pin order and deletion.
    override fun isDelete(): Boolean = this@RecentContact.groupOrder < 0

    // With a last message, its createTime is used and must be non-null. Only when lastMsg is
    // explicitly null does createTime get parsed with the same pattern as its default. When
    // createTime is also empty, lastMsgCreateTime is used and must then be non-null.
    override fun lastRecentTime(): Long {
        return if (lastMsg == null) {
            if (createTime.isNullOrEmpty())
                this@RecentContact.lastMsgCreateTime!!
            else
                TimeUtils.string2Millis(this@RecentContact.createTime, "yyyy-MM-dd HH:mm:ss")
        } else this@RecentContact.lastMsg?.createTime!!
    }

    // Reads each value in exactly the order writeToParcel writes it; adding, removing or
    // reordering a field on one side only shifts every later value. recentId and lastMsgCreateTime
    // come through readValue so null survives, while currentUserId and groupId must be non-null.
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(IMUserInfo),
        parcel.createTypedArrayList(GroupTag),
        parcel.readParcelable<IMMessage>(IMMessage::class.java.classLoader),
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue, unlike writeLong, records null, matching the nullable recentId read back by
        // readValue.
        parcel.writeValue(recentId)
        parcel.writeString(currentUserId)
        parcel.writeString(currentSysCode)
        parcel.writeString(groupId)
        parcel.writeString(groupOwnerId)
        parcel.writeString(groupOwnerName)
        parcel.writeString(groupName)
        parcel.writeString(receiveId)
        parcel.writeString(groupIcon)
        parcel.writeString(receiveName)
        parcel.writeString(nickName)
        parcel.writeString(nickNameSys)
        parcel.writeString(noteName)
        parcel.writeString(userName)
        parcel.writeString(userIconSys)
        parcel.writeInt(groupType)
        parcel.writeInt(unReadNum)
        parcel.writeString(createTime)
        parcel.writeString(dstSyscode)
        parcel.writeString(srcSyscode)
        parcel.writeLong(groupOrder)
        parcel.writeLong(hasPushTime)
        parcel.writeInt(inGroup)
        parcel.writeInt(currentConversationStatus)
        parcel.writeString(ext)
        parcel.writeInt(isStrongRemind)
        parcel.writeInt(rejType)
        parcel.writeString(existTime)
        parcel.writeString(status)
        // createTypedArrayList in the constructor reads these lists back, and it relies on
        // IMUserInfo and GroupTag each acting as their own Parcelable creator.
        parcel.writeTypedList(userList)
        parcel.writeTypedList(tagList)
        parcel.writeParcelable(lastMsg, flags)
        parcel.writeLong(operateTime)
        // Written with writeValue for the same reason as recentId, so a null lastMsgCreateTime
        // stays null.
        parcel.writeValue(lastMsgCreateTime)
        parcel.writeString(userIcon)
        parcel.writeString(groupNotice)
        parcel.writeString(noticeUpdateIcon)
        parcel.writeString(noticeUpdateId)
        parcel.writeString(noticeUpdateName)
        parcel.writeString(noticeUpdateTime)
        parcel.writeString(noticeUpdateTimestamp)
        // Parcel has no boolean writer here, so isNew is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isNew) 1 else 0)
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to rebuild Parcelable objects; naming the
    // companion CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<RecentContact> {
        override fun createFromParcel(parcel: Parcel): RecentContact {
            return RecentContact(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills as it reads each element.
         */
        override fun newArray(size: Int): Array<RecentContact?> {
            return arrayOfNulls(size)
        }
    }


}
