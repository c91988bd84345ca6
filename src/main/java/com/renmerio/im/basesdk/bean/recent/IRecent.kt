package com.renmerio.im.basesdk.bean.recent

import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum

import java.util.ArrayList

/**
 * One recent-conversation entry. Names, icon, session type and user info may be null.
 */
interface IRecent {
    val inSiteUrl: String?
    val isDelete: Boolean
    val isAuto: Boolean
    val isPromotion: Boolean
    val isStaffOnline: Boolean
    fun userInfo(): IMUserInfo?
    fun selfUserInfo(): IMUserInfo?
    fun addUserInfo(imUserList: ArrayList<IMUserInfo?>?)
    /**
     * Other participants besides userInfo. The list and its entries may be null.
     */
    fun userInfoOther(): MutableList<IMUserInfo?>?
    fun showName(): String?
    val sessionType: SessionTypeEnum?
    fun isSameContact(recentContact: RecentContact?): Boolean
    fun lastRecentTime(): Long
    fun isWeChatUser(): Boolean
    fun canReply(): Boolean
    val icon: String?
}
