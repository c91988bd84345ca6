package com.renmerio.im.basesdk.service

import com.renmerio.im.basesdk.bean.AlluserCaseBean
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.role.IMRole
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.sdk.RequestCallback

/**
 * Recent-contact, conversation and settings calls. Every query returns its answer through a
 * RequestCallback.
 */
interface ImRecentService {

    fun getRecentContacts(callback: RequestCallback<List<RecentContact>>)

    fun getRecentContactByGroupType(groupType: Int, callback: RequestCallback<List<RecentContact?>?>)

    fun getRecentContactByGroupTypeAndNotDelete(groupType: Int, callback: RequestCallback<List<RecentContact?>?>)

    fun updateRecentContact(recentContact: RecentContact)

//    ===========================消息列表 新增===================================================
    fun getRecentContactsByClassType(classType: Int, callback: RequestCallback<MutableList<RecentContact?>?>)

    /**
     * The callback may be null here. exitConversation takes no callback at all.
     */
    fun enterConversation(recentContactId: String, callback: RequestCallback<RecentContact?>?)

    fun exitConversation(recentContactId: String)

    fun clickUpdateRecentContact(recentContact: RecentContact)

    fun updateRecentUserList(recentContact: RecentContact)

    fun queryRecentContactById(recentContactId: String, callback: RequestCallback<RecentContact?>?)

    fun queryImRoleById(imUserId: String, callback: RequestCallback<IMRole?>)

    fun queryUserInfo(imUserId: String, callback: RequestCallback<IMUserInfo?>)

    /**
     * Ids in the list may be null, and so may the returned list and its entries.
     */
    fun getUserOnlineCase(userIds: ArrayList<String?>, callback: RequestCallback<ArrayList<AlluserCaseBean?>?>)
    /**
     * 设置人员 对分组等账号的 的  备注 和 图像
     */
    fun updateNoteName(recentContactId: String, newName: String?, callback: RequestCallback<String?>)

    /**
     * The icon may be null. In the updateOurInfo forms, the name and icon are non-null.
     */
    fun updateOtherInfoUserIcon(recentContactId: String, icon: String?, callback: RequestCallback<String?>)

    /**
     * 修改自己的名称
     */
    fun updateOurInfo(noteName: String, icon: String, callback: RequestCallback<String>)

    fun updateOurInfoName(noteName: String, callback: RequestCallback<String>)

    fun updateOurInfoUserIcon(icon: String, callback: RequestCallback<String>)

    //// ===========================消息列表 新增 end===================================================

    fun queryRecentContactByP2PIsStrongRemind(requestCallback: RequestCallback<List<RecentContact?>?>?)

    //    ===========================会话相关=================================================
    fun setConversationDisturb(groupId: String, isDisturb: Boolean, callback: RequestCallback<String>)

    /**
     * Both calls take an isTop flag. upsetConversation may return a null Long, but
     * deleteConversation must return a non-null Long.
     */
    fun upsetConversation(groupId: String, isTop: Boolean, callback: RequestCallback<Long?>)

    fun deleteConversation(groupId: String, isTop: Boolean, callback: RequestCallback<Long>)

//    ===========================群信息相关=================================================

    fun updateGroupNotice(groupId: String, groupNotice: String, callback: RequestCallback<String>)

    fun updateGroupName(groupId: String, newName: String, callback: RequestCallback<String>)

    //    ===========================设置相关=================================================
    fun setBlackList(userId: String, addBlackList: Boolean, callback: RequestCallback<String>)

    /**
     * Takes no callback, so callers cannot tell when the data has been cleared.
     */
    fun clearImData()

    fun getConversationInfo(groupId: String, callback: RequestCallback<RecentContact?>)

}
