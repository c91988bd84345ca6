/*
 * Contract for group and conversation actions on recent contacts. It covers fetching group info,
 * adding or removing members, disbanding or leaving a group, creating one-to-one or group
 * conversations, and setting or resetting badge counts and do-not-disturb state. Every result
 * comes back through a nullable RequestCallback, so a caller may pass null and receive no result.
 * Group ids are nullable in some methods and required in others.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.sdk.RequestCallback

interface IRecentHandle {

    /**
     * The callback carries a nullable RecentContact, so a successful call does not promise a
     * contact.
     */
    fun getGroupInfo(groupId: String?, requestCallback: RequestCallback<RecentContact?>?)

    /**
     * 添加成员
     */
    fun addGroupMember(groupId: String?, userInfoList: List<IMUserInfo>?, requestCallback: RequestCallback<String>?)

    /**
     * 删除成员
     */
    fun deleteMember(groupId: String, memberId: String, requestCallback: RequestCallback<String>?)

    /**
     * 群解散
     */
    fun disbandGroup(groupId: String?, requestCallback: RequestCallback<String>?)
    /**
     * 退群
     */
    fun exitGroup(groupId: String?, requestCallback: RequestCallback<String>?)

    /**
     * 创建会话
     */
    fun createP2PConversation(userInfo: IMUserInfo, ext: HashMap<String, Any>, requestCallback: RequestCallback<RecentContact?>?)

    /**
     * 创建群聊
     */
    fun createTeamConversation(groupName: String?, userInfoList: List<IMUserInfo>?, ext: HashMap<String, Any>, requestCallback: RequestCallback<RecentContact?>?)

    /**
     * 重置角标
     */
    fun reSetRecentContact(requestCallback: RequestCallback<Boolean>?)

    /**
     * 修改角标
     */
    fun setRecentContact(groupId: String, groupOrder: Long, requestCallback: RequestCallback<Boolean>?)

    /**
     * 修改免打扰
     */
    fun upRecentContactDisturb(groupId: String, currentConversationStatus: Int, requestCallback: RequestCallback<Boolean?>?)

    /**
     * 重置免打扰状态
     */
    fun resetRecentContactDisturb(requestCallback: RequestCallback<Boolean>?)
}
