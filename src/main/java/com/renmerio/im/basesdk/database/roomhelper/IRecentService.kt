/*
 * Contract for reading and updating stored recent contacts and for applying group events that
 * arrive as messages. Queries, deletion and setBlackList answer through non-null RequestCallback
 * parameters. refreshConfig and the methods that take an IMMessage with a RecentContact return
 * nothing and report no result.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.RequestCallback

interface IRecentService {
    fun getRecentContacts(requestCallback: RequestCallback<List<RecentContact>>)

    fun getRecentContactsByClassType(classType: Int,requestCallback: RequestCallback<List<RecentContact>>)

    /**
     * The contact is picked by groupId together with groupOrder, and the callback receives a Long.
     */
    fun deleteRecentContact(groupId:String, groupOrder:Long, requestCallback: RequestCallback<Long>)

    fun queryRecentContactById(groupId:String,requestCallback: RequestCallback<RecentContact>)

    fun queryRecentContactByGroupTypeAndNotDelete(groupType:Int,requestCallback: RequestCallback<List<RecentContact>>)

    /**
     * 刷新状态
     */
    fun refreshConfig(groupId: String, groupOrder: Long, status: Int)

    fun setBlackList(targetId: String, isDelete:Boolean,requestCallback:RequestCallback<String>)



    /**
     * From here on, each team method pairs the incoming message with the contact it affects.
     */
    fun updateTeamInfo(imMessage: IMMessage, recentContact: RecentContact)

    fun updateTeamManager(imMessage: IMMessage, recentContact: RecentContact)

    fun queryContactByGroupType(groupType: Int, requestCallback: RequestCallback<List<RecentContact>>)

    //群标签更新
    fun teamTagUpdate(imMessage: IMMessage, recentContact:RecentContact)

    fun createTeam(imMessage: IMMessage, recentContact:RecentContact)
    //增加成员
    fun addTeamMember(imMessage: IMMessage, recentContact:RecentContact)
    //减少成员
    fun deleteTeamMember(imMessage: IMMessage, recentContact:RecentContact)
    //解散群
    fun diaBandTeam(imMessage: IMMessage, recentContact:RecentContact)
}
