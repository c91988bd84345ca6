/*
 * Carries out group and conversation operations through the HTTP layer and, when a call succeeds,
 * copies the result into local state: the group conversation held by ImGroupDataHelper, the
 * recent-contact table and the conversation-config table. Each remote operation reports to an
 * optional RequestCallback, and failures come back with the OKHTTP_ERROR code. disInfo merges each
 * group's order and reminder state from a user profile into ConversationConfig records. It writes
 * that status onto the stored recent contacts and replaces the config table with the merged list.
 * The class is a lazily created singleton reached through instance or getInstance.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.SendMessageBean
import com.renmerio.im.basesdk.bean.recent.ConversationConfig
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.utils.IMLogUtil

/**
 * The constructor is private, so the only way to get this class is the companion's singleton.
 */
class DBRecentHandleHelper private constructor() :IRecentHandle{

    override fun exitGroup(
        groupId: String?,
        requestCallback: RequestCallback<String>?
    ) {
        // Leaving a group means removing the current user as a member, so this uses deleteMember's
        // server call and its local cleanup. A null group id or user id throws at the !! below.
        val mUserId = ChipsIMSDK.getUserId()
        deleteMember(groupId!!,mUserId!!,requestCallback)
    }

    override fun deleteMember(
        groupId: String,
        memberId: String,
        requestCallback: RequestCallback<String>?
    ) {

        DggIMHttp.deleteMember(groupId,memberId).subscribe(object : ImBaseObserver<String>(){
            override fun onSuccess(data: String?) {
                // The caller hears of success before the local member list changes. A null payload
                // from the server throws at data!!.
                requestCallback?.onSuccess(data!!)
                deleteGroupMemberBD(groupId,memberId)
            }

            override fun onError(msg: String?) {
                // The server's message is dropped here, so the caller always gets the OKHTTP_ERROR
                // code with the QUERY_ERROR text.
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code,ImResponseCode.QUERY_ERROR.value)
            }

        })
    }

    /**
     * 删除群数据库成员
     */
    fun deleteGroupMemberBD(
        groupId: String,
        memberId: String
    ){
       // This works on the conversation ImGroupDataHelper currently holds, not on a contact looked
       // up by groupId.
       val recentContact =  ImGroupDataHelper.instance.recentContact

                // The kept members are copied out before the clear below, because clearing first
                // would leave nothing to filter. For example, members [A, B, C] with memberId B
                // become [A, C].
                var mUserList = recentContact?.userList?.filter {
                    it?.imUserId !=memberId
                }

                recentContact?.userList?.clear()

                recentContact?.addUserInfo(mUserList as ArrayList<IMUserInfo>)

        // The holder's session info is refreshed with the new list before the contact is written
        // back through the DAO. Only a successful write is logged.
        ImGroupDataHelper.instance.refreshSessionInfo(recentContact)
        CpsDBHelper.instance.recentContactDao?.insertRecentContact(recentContact)?.subscribeDbResultSuc {
            IMLogUtil.d("删除IM用户成功")
        }
    }

    override fun disbandGroup(
        groupId: String?,
        requestCallback: RequestCallback<String>?
    ) {
        // Only the result is reported here; this method changes no local data.
        DggIMHttp.disbandGroup(groupId).subscribe(object : ImBaseObserver<String>(){
            override fun onSuccess(data: String?) {
                requestCallback?.onSuccess(data!!)
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code,ImResponseCode.QUERY_ERROR.value)
            }

        })
    }

    override fun addGroupMember(
        groupId: String?,
        userInfoList: List<IMUserInfo>?,
        requestCallback: RequestCallback<String>?
    ) {
        DggIMHttp.addGroupMember(groupId,userInfoList).subscribe(object : ImBaseObserver<String>(){
            override fun onSuccess(data: String?) {
                requestCallback?.onSuccess(data!!)
                // After the caller is told, the new members are added to the conversation held in
                // memory.
                addGroupMemberBD(groupId,userInfoList)

            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code,ImResponseCode.QUERY_ERROR.value)
            }
        })
    }

    /**
     * 添加成员到当前群会话
     */
    fun addGroupMemberBD(
        groupId: String?,
        userInfoList: List<IMUserInfo>?
    ){

                val recentContact =  ImGroupDataHelper.instance.recentContact

                // The list is copied into a new ArrayList before it is added. A null list throws
                // at !!. Unlike deleteGroupMemberBD, this neither refreshes the session info nor
                // writes to the database.
                recentContact?.addUserInfo(ArrayList<IMUserInfo>(userInfoList!!))
            }




    override fun createP2PConversation(
        userInfo: IMUserInfo,
        ext: HashMap<String, Any>,
        requestCallback: RequestCallback<RecentContact?>?
    ) {

        userInfo?.let {
            DggIMHttp.createP2PConversation(userInfo.imUserId,userInfo.imUserType,ext).subscribe(
                object : ImBaseObserver<RecentContact>(){
                    override fun onSuccess(recentContact: RecentContact?) {
                        // A last-message time of 0 is replaced with the current time in
                        // milliseconds, so the stored contact carries a real timestamp.
                        if (recentContact?.lastMsgCreateTime==0L){
                            recentContact.lastMsgCreateTime = System.currentTimeMillis()
                        }
                        DBRecentHelper.getInstance().insertRecentContact(recentContact,object :RequestCallback<Boolean>{
                            override fun onSuccess(data: Boolean) {

                                // A greeting goes out only after the contact is stored, and only
                                // when all three hold: isSp() is true, the server marked the
                                // contact as new, and the other user's type is MERCHANT_USER. The
                                // outcome of that send is ignored.
                                if (ChipsIMSDK.isSp()){
                                    if (recentContact!!.isNew){
                                        if ("MERCHANT_USER"==recentContact.userInfo()?.imUserType){
                                            DggIMHttp.sendRespectsMessage(recentContact.userInfo()?.imUserId).subscribe(object :ImBaseObserver<SendMessageBean>(){
                                                override fun onError(msg: String?) {

                                                }

                                                override fun onSuccess(data: SendMessageBean?) {

                                                }


                                            })
                                        }

                                    }
                                }
                            }

                            override fun onError(code: Int, message: String?) {

                            }
                        })


                        // The caller is told as soon as the insert has started, without waiting
                        // for it to finish. A null contact throws here.
                        requestCallback?.onSuccess(recentContact!!)
                    }

                    override fun onError(msg: String?) {

                        // Unlike the other operations, this one passes the server's own message on
                        // to the caller.
                        requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code,msg)
                    }
                }
            )
        }

    }

    override fun createTeamConversation(
        groupName: String?,
        userInfoList: List<IMUserInfo>?,
        ext: HashMap<String, Any>,
        requestCallback: RequestCallback<RecentContact?>?
    ) {
        DggIMHttp.createTeamConversation(groupName,userInfoList,ext)
            .subscribe(object : ImBaseObserver<RecentContact>(){
                override fun onSuccess(recentContact: RecentContact?) {
                    // The new group is cached locally without waiting for the insert, and then the
                    // caller is told.
                    DBRecentHelper.getInstance().insertRecentContact(recentContact)
                    requestCallback?.onSuccess(recentContact!!)
                }

                override fun onError(msg: String?) {
                    requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code,ImResponseCode.QUERY_ERROR.value)
                }
            })
    }

    override fun getGroupInfo(
        groupId: String?,
        requestCallback: RequestCallback<RecentContact?>?
    ) {
        DggIMHttp.getGroupInfo(groupId).subscribe(object : ImBaseObserver<RecentContact>(){
            override fun onSuccess(recentContact: RecentContact?) {
                // Fetched group info is written to the local recent-contact store before it is
                // handed to the caller.
                DBRecentHelper.getInstance().insertRecentContact(recentContact)
                requestCallback?.onSuccess(recentContact!!)
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code,ImResponseCode.QUERY_ERROR.value)
            }
        })
    }

    override fun reSetRecentContact(requestCallback: RequestCallback<Boolean>?) {
        TODO("Not yet implemented")
    }

    override fun setRecentContact(
        groupId: String,
        groupOrder: Long,
        requestCallback: RequestCallback<Boolean>?
    ) {
        TODO("Not yet implemented")
    }


    override fun resetRecentContactDisturb(requestCallback: RequestCallback<Boolean>?) {
        TODO("Not yet implemented")
    }

    override fun upRecentContactDisturb(
        groupId: String,
        currentConversationStatus: Int,
        requestCallback: RequestCallback<Boolean?>?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The result is keyed by group id, so an order entry and a reminder entry for the same group
     * end up in one ConversationConfig.
     */
    fun disInfo(data: IMUserInfo?){
        var groupOrderMap = HashMap<String, ConversationConfig>()
        data?.groupOrder?.forEach {
           var ageOrder = ConversationConfig()
            ageOrder.groupId = it.groupId!!
            ageOrder.groupOrder = it.groupOrder
            groupOrderMap.put(it.groupId!!,ageOrder)
        }
        // A reminder entry fills in status on an existing config or creates one with status only.
        // For example, order [g1→3] and reminders [g1→1, g2→0] give g1{order 3, status 1} and
        // g2{status 0}.
        data?.remindState?.forEach {

           if ( groupOrderMap.containsKey(it.targetId)){
               groupOrderMap.get(it.targetId)?.status = it.interruptState
           }else{
               var ageOrder = ConversationConfig()
               ageOrder.status = it.interruptState
               ageOrder.groupId = it.targetId!!
               groupOrderMap.put(it.targetId!!,ageOrder)
           }

        }


        // Stored conversations get their status first, and then the config table is rewritten from
        // the same map.
        dbDisInfoConversation(groupOrderMap)

            dbDisInfo(groupOrderMap)

    }

    private fun dbDisInfo(groupOrderMap: HashMap<String, ConversationConfig>){
        // An empty map returns early, so existing configs are left untouched rather than cleared.
        if (groupOrderMap.isNullOrEmpty()){
            return
        }
        var configList = ArrayList<ConversationConfig>()
        for (entry in groupOrderMap.entries) {
            configList.add(entry.value)
        }
        // The stored configs are cleared through deleteConfigByUser, and then the merged list is
        // inserted. Both completion callbacks are empty.
        DBConversationConfigHelper.instance.deleteConfigByUser {  }
        DBConversationConfigHelper.instance.insertConfig(configList){

        }
    }

    private fun dbDisInfoConversation(groupOrderMap: HashMap<String, ConversationConfig>){
        if (groupOrderMap.isNullOrEmpty()){
            return
        }
        for (entry in groupOrderMap.entries) {
            val userId = ChipsIMSDK.getUserId()
            // For each group, the current user's stored contact is loaded. On a successful query
            // the merged status is copied onto it and saved back through DBRecentHelper.
            CpsDBHelper.instance.recentContactDao?.queryRecentContactById(userId,entry.key)?.subscribeDbResultSuc(
                onSuccess = {
                    it.currentConversationStatus = entry.value.status

                    DBRecentHelper.getInstance().insertRecentContact(it)
                }
            )
        }
    }

    companion object {

        /**
         * The instance is created once, under a lock, on first access. The JvmName gives Java
         * callers an instance() accessor alongside getInstance().
         */
        @get:JvmName("instance")
        val instance: DBRecentHandleHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DBRecentHandleHelper() }

        @JvmStatic
        fun getInstance() = instance
    }

}
