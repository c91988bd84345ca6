/*
 * Declares the conversation-list contract. It covers fetching and updating RecentContact entries,
 * entering and leaving conversations, role and user lookups, note-name and icon edits,
 * conversation flags, group notice and name edits, blacklisting, and clearing IM data. Every
 * result is returned through a RequestCallback. The callbacks of the list queries,
 * upsetConversation and deleteConversation are non-null and must be supplied. The remaining
 * callbacks accept null, so callers that do not need a result can pass null there.
 */
package com.renmerio.im.basesdk.service

import com.renmerio.im.basesdk.bean.AlluserCaseBean
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.role.IMRole
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.sdk.RequestCallback

interface ImRecentService {

    /**
     * The list and its elements are both nullable types, so consumers must check each
     * RecentContact.
     */
    fun getRecentContacts(requestCallback: RequestCallback<List<RecentContact?>?>)

    fun getRecentContactByGroupType(groupType: Int, requestCallback: RequestCallback<List<RecentContact?>?>)

    fun getRecentContactByGroupTypeAndNotDelete(groupType: Int, requestCallback: RequestCallback<List<RecentContact?>?>)

    fun updateRecentContact(recentContact: RecentContact)

//    ===========================消息列表 新增===================================================
    fun getRecentContactsByClassType(classType: Int, requestCallback: RequestCallback<List<RecentContact?>?>)

    /**
     * groupId may be null, and the callback delivers a non-null RecentContact.
     */
    fun enterConversation(groupId: String?, requestCallback: RequestCallback<RecentContact>?)

    /**
     * Takes no callback, so callers get no completion signal.
     */
    fun exitConversation(groupId: String?)

    fun clickUpdateRecentContact(recentContact: RecentContact)

    fun updateRecentUserList(recentContact: RecentContact)

    fun queryRecentContactById(groupId: String?, requestCallback: RequestCallback<RecentContact>?)

    fun queryImRoleById(imUserId: String, callback: RequestCallback<IMRole?>?)

    fun queryUserInfo(imUserId: String?, callback: RequestCallback<IMUserInfo>?)

    /**
     * Requires a concrete ArrayList, not any List, for both the ids and the result.
     */
    fun getUserOnlineCase(userIds: ArrayList<String>, callback: RequestCallback<ArrayList<AlluserCaseBean>>?)
    /**
     * 设置人员 对分组等账号的 的  备注 和 图像
     */
    fun updateNoteName(userId: String, noteName: String, callback: RequestCallback<String>?)

    fun updateOtherInfoUserIcon(userId: String, userIcon: String, callback: RequestCallback<String>?)

    /**
     * 修改自己的名称
     */
    fun updateOurInfo(noteName: String, userIcon: String, callback: RequestCallback<String>?)

    /**
     * Together with updateOurInfoUserIcon, this splits updateOurInfo into one call per field.
     */
    fun updateOurInfoName(noteName: String, callback: RequestCallback<String>?)

    fun updateOurInfoUserIcon(userIcon: String, callback: RequestCallback<String>?)

    //// ===========================消息列表 新增 end===================================================

    fun queryRecentContactByP2PIsStrongRemind(requestCallback: RequestCallback<List<RecentContact?>?>)

    //    ===========================会话相关=================================================
    fun setConversationDisturb(groupId: String?, noDisturb: Boolean, requestCallback: RequestCallback<String>?)

    /**
     * The Boolean selects set or unset, and the result is a Long rather than a String.
     */
    fun upsetConversation(groupId: String, isUpSet: Boolean, requestCallback: RequestCallback<Long>)

    /**
     * Mirrors upsetConversation: a Boolean flag, a non-null callback and a Long result.
     */
    fun deleteConversation(groupId: String, isDelete: Boolean, requestCallback: RequestCallback<Long>)

//    ===========================群信息相关=================================================

    fun updateGroupNotice(groupId: String?, groupNotice: String?, requestCallback: RequestCallback<String>?)

    fun updateGroupName(groupId: String?, newName: String?, requestCallback: RequestCallback<String>?)

    //    ===========================设置相关=================================================
    fun setBlackList(targetId: String?, isAddBlack: Boolean, requestCallback: RequestCallback<String>?)

    /**
     * Takes no parameters and no callback, so completion cannot be observed through this call.
     */
    fun clearImData()

    fun getConversationInfo(groupId: String?, requestCallback: RequestCallback<RecentContact>?)

}
