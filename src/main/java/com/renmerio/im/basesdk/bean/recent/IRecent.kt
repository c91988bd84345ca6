/*
 * Declares what a recent-conversation entry must expose: user info for itself, for the other side
 * and for added lists, a display name, an icon, a session type, a last time and yes/no flags, plus
 * isSameContact for comparing against a RecentContact.
 */
package com.renmerio.im.basesdk.bean.recent

import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum

import java.util.ArrayList

interface IRecent {
    fun getInSiteUrl(): String?
    fun isDelete(): Boolean
    fun isAuto(): Boolean
    fun isPromotion(): Boolean
    fun isStaffOnline(): Boolean
    fun userInfo(): IMUserInfo?
    fun selfUserInfo(): IMUserInfo?
    fun addUserInfo(imUserList: ArrayList<IMUserInfo>?)
    fun userInfoOther(): List<IMUserInfo>
    fun showName(): String?
    fun getSessionType(): SessionTypeEnum?
    fun isSameContact(recentContact: RecentContact?): Boolean
    fun lastRecentTime(): Long
    fun isWeChatUser(): Boolean
    fun canReply(): Boolean
    fun getIcon(): String?
}
