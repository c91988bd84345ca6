/*
 * Holds the contact of the chat screen that is open now, in one lazily created shared instance,
 * and answers member queries against that contact's user list. refreshSessionInfo replaces the
 * contact outright, and updateSessionInfo replaces it only when the group id matches the contact
 * already held. clearRecentContact resets it. Each lookup reads recentContact.userList at call
 * time, so results follow the contact stored last. With no contact stored, lookups fall back to an
 * empty list, a blank IMUserInfo or false. addUserInfo rewrites that same list in place.
 */
package com.renmerio.im.basesdk.data

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.user.IMUserInfo

/**
 * 聊天界面的所有数据暂存公共帮助类
 */
class ImGroupDataHelper private constructor(): IGroupData {
    var isEnterConversation = false

    /**当前正在聊天的人的数据*/
    var recentContact: RecentContact? = null
    /**当前聊天界面的组Id*/
    private var groupId:String? =null

    override fun currentRecentContact(): RecentContact? {
        return recentContact
    }

    override fun updateSessionInfo(recentContact: RecentContact?) {
        if (recentContact == null) return
        // Only the open chat is refreshed: with none open, or for a different group, the contact is dropped.
        if (recentContact.groupId !=  this.recentContact?.groupId)
            return
        this.recentContact = recentContact
    }

    override fun refreshSessionInfo(recentContact: RecentContact?) {
        this.recentContact = recentContact
    }

    override fun userInfoMe(): IMUserInfo {
        // Filters members by the SDK's current user id and returns the first match; with no
        // contact, no list or no match it returns a new IMUserInfo() instead of null.
        val oldUserList: ArrayList<IMUserInfo>? = recentContact?.userList
        val arrayList: List<IMUserInfo> = if (recentContact == null || oldUserList == null) {
            ArrayList<IMUserInfo>()
        } else {
            oldUserList.filter {
                it?.imUserId == ChipsIMSDK.getUserId()
            }
        }
        return if (arrayList.isEmpty()) IMUserInfo() else arrayList[0]!!
    }

    // With no chat open, or no user list, the list is empty.
    override fun userInfoOther(): List<IMUserInfo> {
        return recentContact?.userList?.filter {
            it?.imUserId != ChipsIMSDK.getUserId()
        } ?: ArrayList()
    }
    /**
     * Same lookup as userInfoMe but by the given id; an id absent from the list yields a fresh
     * IMUserInfo().
     */
    override fun getUserInfo(imUserId: String): IMUserInfo {
        val oldUserList: ArrayList<IMUserInfo>? = recentContact?.userList
        val arrayList : List<IMUserInfo> = if (recentContact == null || oldUserList == null) {
            ArrayList<IMUserInfo>()
        } else {
            oldUserList.filter {
                it?.imUserId == imUserId
            }
        }
        return if (arrayList.isEmpty()) IMUserInfo() else arrayList[0]
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: ImGroupDataHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            ImGroupDataHelper()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    override fun currentGroupId(): String? {
        return recentContact?.groupId
    }

    override fun userInfoList(): ArrayList<IMUserInfo>? {
        return recentContact?.userList
    }

    override fun userInfoList(name: String): List<IMUserInfo> {
        return recentContact?.userList?.filter {
            // contains is case-sensitive, and a member whose userName is null never matches.
            it?.userName?.contains(name) == true
        } ?: ArrayList()
    }

    override fun clearRecentContact() {
        recentContact = null
        groupId = null
    }

    override fun isStaffOnline(): Boolean {
        // With no contact stored, the answer is false before the contact is asked.
        recentContact ?: return false
        return recentContact?.isStaffOnline()!!
    }

    override fun userInfoListNoMe(name: String): List<IMUserInfo> {
        return userInfoOther().filter {
            it?.userName?.contains(name) == true
        }
    }

    override fun addUserInfo(imUserList: java.util.ArrayList<IMUserInfo>?) {
        // Existing members go in first, so for a duplicate id the entry already in the list wins
        // and the incoming one is dropped.
        val userInfoMap = hashMapOf<String, IMUserInfo>()//使用 map 使得人员不重复加入
        recentContact?.userList?.forEach {
            userInfoMap[it?.imUserId!!] = it
        }

        imUserList?.forEach{
            if(!userInfoMap.containsKey(it.imUserId)){
                userInfoMap[it?.imUserId!!] = it
            }
        }

        // The list is refilled from the HashMap, so member order afterwards follows the map's
        // iteration, not the previous order.
        recentContact?.userList?.clear()
        for (entry in userInfoMap.entries) {
            recentContact?.userList?.add(entry.value)
        }
    }

    override fun isOutGroup(): Boolean {
        // True only when the stored contact's groupType equals 5; with no contact stored it is
        // false.
        return recentContact?.groupType == 5
    }
}
