/*
 * Declares the data of the chat screen that is open now: its recent contact, group id and member
 * list, filtered views of those members, and staff-online and out-group flags, plus the calls that
 * replace, refresh, clear or extend that data.
 */
package com.renmerio.im.basesdk.data

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.user.IMUserInfo

interface IGroupData {
    /**
     * 当前所在的聊天界面的数据
     */
    fun currentRecentContact(): RecentContact?

    /**
     * 传进来的 recentContact 是新的
     * 本方法主要是用户刷新当前所在的聊天界面等一些数据
     * 只有返回的 recentContact 与当前的 groupId 相同时才刷新数据
     */
    fun updateSessionInfo(recentContact: RecentContact?)
    /**
     * Unlike updateSessionInfo, no same-group condition is stated; ImGroupDataHelper replaces the
     * contact unconditionally here, including with null.
     */
    fun refreshSessionInfo(recentContact: RecentContact?)

    /**这通常 = ChipsIMSDK.getUserId()*/
    fun userInfoMe(): IMUserInfo

    /**排除了 me 之后的人*/
    fun userInfoOther(): List<IMUserInfo>
    fun getUserInfo(imUserId: String): IMUserInfo
    fun currentGroupId(): String?
    fun userInfoList(): ArrayList<IMUserInfo>?
    fun userInfoList(name: String): List<IMUserInfo>
    fun clearRecentContact()
    /**客服是否在线*/
    fun isStaffOnline(): Boolean
    /**排除了自己以外的、名字包含 name 的群里的人*/
    fun userInfoListNoMe(name: String): List<IMUserInfo>
    fun addUserInfo(imUserList: ArrayList<IMUserInfo>?)

    fun isOutGroup(): Boolean
}
