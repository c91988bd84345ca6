package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.AlluserCaseBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.ConversationConfig
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.database.subscribeDbResult
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.helper.SyncMessageHelper
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.observe.IMObserveImp
import com.renmerio.im.basesdk.sdk.ReceiptMsg
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.socket.SocketOrderHelper
import com.renmerio.im.basesdk.utils.GsonHelper
import com.renmerio.im.basesdk.utils.IMLogUtil

/**
 * 会话（最近联系人）的本地库管理：会话列表、未读数、置顶、免打扰、强提醒，以及收到、同步消息后对会话的更新。
 * 会话保存在本地库，本地没有的会话从服务端取群信息后入库；每次变化都通过 EventManager 通知会话监听。
 */
class DBRecentHelper private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: DBRecentHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DBRecentHelper() }

        @JvmStatic
        fun getInstance() = instance
    }

    /** 各会话的未读数，与库里的 unReadNum 一致 */
    private val numMap = HashMap<String, Int>()

    private fun userId(): String = ChipsIMSDK.getUserId() ?: ""

    private fun dao() = CpsDBHelper.instance.recentContactDao

    fun setNumMap(groupId: String, num: Int) {
        numMap[groupId] = num
    }

    // ---- 查询 ----

    /**
     * 会话列表：未删除的会话，置顶的在前（置顶时间倒序），其余按最后消息时间倒序
     */
    fun getRecentContacts(requestCallback: RequestCallback<List<RecentContact?>?>?) {
        dao()?.queryRecentContactByUser(userId())?.subscribeDbResult({ list ->
            list.forEach { numMap[it.groupId] = it.unReadNum }
            requestCallback?.onSuccess(sortRecent(list))
        }, {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
        })
    }

    private fun sortRecent(list: List<RecentContact>): List<RecentContact> {
        return list.sortedWith(compareByDescending<RecentContact> { it.groupOrder }.thenByDescending { it.lastRecentTime() })
    }

    /**
     * classType 1：普通会话，2：通知类会话（不可回复）；其它为全部会话
     */
    fun getRecentContactsByClassType(classType: Int, requestCallback: RequestCallback<List<RecentContact?>?>?) {
        val query = when (classType) {
            1 -> dao()?.queryRecentContactByUserNormal(userId())
            2 -> dao()?.queryRecentContactByUserNotice(userId())
            else -> dao()?.queryRecentContactByUser(userId())
        }
        query?.subscribeDbResult({ requestCallback?.onSuccess(sortRecent(it)) }, {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
        })
    }

    fun queryRecentContactById(groupId: String, requestCallback: RequestCallback<RecentContact>?) {
        val query = dao()?.queryRecentContactById(userId(), groupId)
        if (query == null) {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
            return
        }
        query.subscribeDbResult({ requestCallback?.onSuccess(it) }, {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
        })
    }

    fun queryContactByGroupType(groupType: Int, requestCallback: RequestCallback<List<RecentContact?>?>?) {
        dao()?.queryRecentContactByGroupType(userId(), groupType)?.subscribeDbResult({ requestCallback?.onSuccess(it) }, {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
        })
    }

    fun queryRecentContactByGroupTypeAndNotDelete(groupType: Int, requestCallback: RequestCallback<List<RecentContact?>?>?) {
        dao()?.queryRecentContactByGroupTypeAndNotDelete(userId(), groupType)?.subscribeDbResult({ requestCallback?.onSuccess(it) }, {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
        })
    }

    fun queryRecentContactByP2PIsStrongRemind(requestCallback: RequestCallback<List<RecentContact?>?>?) {
        dao()?.queryRecentContactByP2PIsStrongRemind(userId())?.subscribeDbResult({ requestCallback?.onSuccess(it) }, {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
        })
    }

    /**
     * 会话信息：先取本地，本地没有时从服务端取并入库
     */
    fun getConversationInfo(groupId: String?, requestCallback: RequestCallback<RecentContact>?) {
        queryRecentContactById(groupId ?: "", object : RequestCallback<RecentContact> {
            override fun onSuccess(t: RecentContact) {
                requestCallback?.onSuccess(t)
            }

            override fun onError(code: Int, message: String?) {
                fetchGroup(groupId, null, requestCallback)
            }
        })
    }

    /**
     * 从服务端取会话；local 为本地已有的会话时，其本地状态（置顶、未读、免打扰、最后消息）保留
     */
    private fun fetchGroup(groupId: String?, local: RecentContact?, requestCallback: RequestCallback<RecentContact>?) {
        DggIMHttp.getGroupInfo(groupId).subscribe(object : ImBaseObserver<RecentContact>() {
            override fun onSuccess(data: RecentContact?) {
                if (data == null) {
                    requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, ImResponseCode.QUERY_ERROR.value)
                    return
                }
                if (local != null) {
                    exChangeRecent(local, data)
                }
                insertRecentContact(data, object : RequestCallback<Boolean> {
                    override fun onSuccess(t: Boolean) {
                        requestCallback?.onSuccess(data)
                    }

                    override fun onError(code: Int, message: String?) {
                        requestCallback?.onError(code, message)
                    }
                })
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, ImResponseCode.QUERY_ERROR.value)
            }
        })
    }

    /**
     * 把本地会话的状态搬到从服务端取来的会话上
     */
    fun exChangeRecent(local: RecentContact, fetched: RecentContact) {
        fetched.unReadNum = local.unReadNum
        fetched.groupOrder = local.groupOrder
        fetched.currentConversationStatus = local.currentConversationStatus
        fetched.isStrongRemind = local.isStrongRemind
        if (local.lastMsg != null && (fetched.lastMsg == null || local.lastMsg!!.createTime > fetched.lastMsg!!.createTime)) {
            fetched.lastMsg = local.lastMsg
            fetched.lastMsgCreateTime = local.lastMsgCreateTime
            fetched.operateTime = local.operateTime
        }
    }

    // ---- 写入 ----

    fun insertRecentContact(recentContact: RecentContact?) {
        insertRecentContact(recentContact, null)
    }

    fun insertRecentContact(recentContact: RecentContact?, requestCallback: RequestCallback<Boolean>?) {
        if (recentContact == null) return
        numMap[recentContact.groupId] = recentContact.unReadNum
        dao()?.insertRecentContact(recentContact)?.subscribeDbResult({
            ImGroupDataHelper.getInstance().updateSessionInfo(recentContact)
            EventManager.with.recentContact(recentContact)
            requestCallback?.onSuccess(true)
        }, {
            requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, it.message ?: "")
        })
    }

    fun updateRecentContact(recentContact: RecentContact) {
        insertRecentContact(recentContact)
    }

    /**
     * 消息作为会话的最后一条消息保存（不改未读数）
     */
    fun updateRecentContact(imMessage: IMMessage) {
        queryRecentContactById(imMessage.groupId ?: "", object : RequestCallback<RecentContact> {
            override fun onSuccess(t: RecentContact) {
                setLastMessage(t, imMessage)
                insertRecentContact(t)
            }

            override fun onError(code: Int, message: String?) {
            }
        })
    }

    private fun setLastMessage(recentContact: RecentContact, imMessage: IMMessage) {
        recentContact.lastMsg = imMessage
        recentContact.lastMsgCreateTime = imMessage.createTime
        recentContact.operateTime = imMessage.createTime
        if (!imMessage.ait.isNullOrEmpty()) {
            recentContact.setImLastMsgAit(imMessage.ait)
        }
    }

    /**
     * 新入库的消息更新会话：最后一条消息，别人发来且不在当前打开的会话里时未读数加一；本地没有的会话从服务端取
     */
    fun updateRecentContactNotif(imMessage: IMMessage) {
        val groupId = imMessage.groupId ?: return
        queryRecentContactById(groupId, object : RequestCallback<RecentContact> {
            override fun onSuccess(t: RecentContact) {
                if (t.lastMsg != null && t.lastMsg!!.createTime > imMessage.createTime) return
                setLastMessage(t, imMessage)
                if (countsAsUnread(imMessage)) {
                    t.unReadNum = t.unReadNum + 1
                }
                // a deleted conversation comes back when a new message arrives
                if (t.groupOrder < 0) {
                    t.groupOrder = 0
                }
                insertRecentContact(t)
            }

            override fun onError(code: Int, message: String?) {
                fetchGroup(groupId, null, object : RequestCallback<RecentContact> {
                    override fun onSuccess(t: RecentContact) {
                        if (ImGroupDataHelper.getInstance().currentGroupId() == groupId) {
                            upDataReaNumber(t, 0)
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        IMLogUtil.e("会话信息获取失败：$groupId")
                    }
                })
            }
        })
    }

    /**
     * 会话本身改了（如最后一条消息被撤回）：保存并通知
     */
    fun updateRecentContactNotif(recentContact: RecentContact) {
        dao()?.insertRecentContact(recentContact)?.subscribeDbResultSuc(UpdateRecentContactEvent(recentContact))
    }

    private fun countsAsUnread(imMessage: IMMessage): Boolean {
        return imMessage.sender != userId()
                && ImGroupDataHelper.getInstance().currentGroupId() != imMessage.groupId
                && !imMessage.getReadList().contains(userId())
    }

    /**
     * 在线收到的消息：自己发出的消息回来是服务端的确认（带上服务端的 msgId），别人的消息入库
     */
    fun receivedMessage(imMessage: IMMessage) {
        imMessage.currentUserId = userId()
        imMessage.msgStatus = com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum.success.value
        if (imMessage.isReceiptMsg()) {
            isReceiptMsg(imMessage)
            return
        }
        DBMessageHelper.instance.insertMessage(imMessage)
    }

    /**
     * 已读回执消息：标记被读的消息
     */
    fun isReceiptMsg(imMessage: IMMessage) {
        if (imMessage.isReceiptMsg()) {
            DBMessageHelper.instance.receiptMsg(imMessage)
        }
    }

    /**
     * 离线同步的一批消息：入库，按会话更新最后一条消息和未读数；满一批时通知继续拉取，否则同步结束
     */
    fun syncMessage(messages: List<IMMessage>) {
        val userId = userId()
        messages.forEach {
            it.currentUserId = userId
            it.msgStatus = com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum.success.value
        }
        val stored = messages.filterNot { it.isReceiptMsg() }
        DBMessageHelper.instance.insertMessage(stored)
        val groups = SyncMessageHelper.with.syncMessageToMap(ArrayList(stored))
        val contacts = SyncMessageHelper.with.createRecentLists()
        for (contact in contacts) {
            val groupMessages = groups[contact.groupId] ?: continue
            val unread = groupMessages.count { countsAsUnread(it) }
            queryRecentContactById(contact.groupId, object : RequestCallback<RecentContact> {
                override fun onSuccess(t: RecentContact) {
                    setLastMessage(t, contact.lastMsg!!)
                    t.unReadNum = t.unReadNum + unread
                    if (t.groupOrder < 0) t.groupOrder = 0
                    insertRecentContact(t)
                }

                override fun onError(code: Int, message: String?) {
                    contact.unReadNum = unread
                    fetchGroup(contact.groupId, contact, null)
                }
            })
        }
        messages.maxByOrNull { it.createTime }?.let {
            SocketOrderHelper.saveSyncLastMessageData(it.createTime, true)
        }
        IMObserveImp.with.notifyDB(messages.size >= SocketOrderHelper.IM_MESSAGE_FETCH_SIZE)
    }

    /**
     * 同步到的已读回执：对方读过的消息记入 readedList
     */
    fun syncMessageReceipt(receipts: List<ReceiptMsg>) {
        for (receipt in receipts) {
            DBMessageHelper.instance.queryMessageByMessageId(receipt.msgId, object : RequestCallback<IMMessage> {
                override fun onSuccess(t: IMMessage) {
                    val readList = t.getReadList()
                    if (readList.contains(receipt.readedUserId)) return
                    readList.add(receipt.readedUserId)
                    t.readedList = GsonHelper.instance.toJson(readList)
                    DBMessageHelper.instance.updateMessage(t)
                }

                override fun onError(code: Int, message: String?) {
                }
            })
        }
    }

    /**
     * 服务端清除了全部未读
     */
    fun clearUnreads() {
        dao()?.queryAllRecentContactByUser(userId())?.subscribeDbResultSuc { list ->
            val changed = list.filter { it.unReadNum > 0 }
            changed.forEach {
                it.unReadNum = 0
                numMap[it.groupId] = 0
            }
            if (changed.isNotEmpty()) {
                dao()?.insertRecentContact(changed)?.subscribeDbResultSuc {
                    EventManager.with.recentContact(changed)
                    IMObserveImp.with.clearUnread(true)
                }
            } else {
                IMObserveImp.with.clearUnread(true)
            }
        }
    }

    fun upDataReaNumber(recentContact: RecentContact, number: Int) {
        recentContact.unReadNum = number
        numMap[recentContact.groupId] = number
        dao()?.upRecentContactReadNum(userId(), recentContact.groupId, number)?.subscribeDbResultSuc {
            EventManager.with.recentContact(recentContact)
        }
    }

    fun upDataReaNumber(groupId: String, number: Int) {
        if (numMap[groupId] == number) return
        numMap[groupId] = number
        UpDataReaNumberUpdate(this, groupId, number).invoke()
    }

    /**
     * 重新读出会话并通知监听
     */
    fun refreshNotification(groupId: String) {
        dao()?.queryRecentContactById(userId(), groupId)?.subscribeDbResultSuc(RefreshNotificationAction)
    }

    /**
     * 按会话配置（置顶、免打扰）保存会话并通知
     */
    fun queryConfig(message: IMMessage, recentContact: RecentContact) {
        DBConversationConfigHelper.instance.queryConfig(recentContact.groupId, {
            recentContact.groupOrder = it.groupOrder
            recentContact.currentConversationStatus = it.status
            recentContact.lastMsg = message
            insertRecentContact(recentContact)
        }, {
            recentContact.lastMsg = message
            insertRecentContact(recentContact)
        })
    }

    fun clickUpdateRecentContact(recentContact: RecentContact) {
        dao()?.insertRecentContact(recentContact)?.subscribeDbResultSuc {
            EventManager.with.clickRecentContact(recentContact)
        }
    }

    fun upDateRecentMeInfo(recentContact: RecentContact) {
        dao()?.queryRecentContactById(userId(), recentContact.groupId)?.subscribeDbResultSuc(UpDateRecentMeInfo(recentContact))
    }

    fun deleteAllRecent() {
        numMap.clear()
        dao()?.deleteAllCurrentRecentContact(userId())?.subscribeDbResultSuc {}
    }

    // ---- 会话设置（先服务端，成功后本地） ----

    /**
     * 置顶 / 取消置顶：置顶时 groupOrder 为服务端给的置顶时间
     */
    fun updateRecentContactGroupOrder(groupId: String, isUpSet: Boolean, requestCallback: RequestCallback<Long>?) {
        val saved = { order: Long ->
            dao()?.upSetRecentContact(userId(), groupId, order)?.subscribeDbResultSuc {
                refreshNotification(groupId)
                requestCallback?.onSuccess(order)
            }
        }
        val failed = { msg: String? ->
            requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.OKHTTP_ERROR.value)
        }
        if (isUpSet) {
            DggIMHttp.upsetConversation(groupId).subscribe(object : ImBaseObserver<Long>() {
                override fun onSuccess(data: Long?) {
                    saved(data ?: System.currentTimeMillis())
                }

                override fun onError(msg: String?) {
                    failed(msg)
                }
            })
        } else {
            DggIMHttp.cancelUpConversation(groupId).subscribe(object : ImBaseObserver<String>() {
                override fun onSuccess(data: String?) {
                    saved(0L)
                }

                override fun onError(msg: String?) {
                    failed(msg)
                }
            })
        }
    }

    /**
     * 删除会话（groupOrder -2）或恢复（0），删除时未读清零
     */
    fun deleteRecentContact(groupId: String, groupOrder: Long, requestCallback: RequestCallback<Long>?) {
        val delete = {
            dao()?.deleteRecentContact(userId(), groupId, groupOrder, 0)?.subscribeDbResultSuc {
                numMap[groupId] = 0
                dao()?.queryRecentContactById(userId(), groupId)?.subscribeDbResultSuc {
                    EventManager.with.recentContactWhenDeleteConversation(it)
                }
                requestCallback?.onSuccess(groupOrder)
            }
        }
        if (groupOrder < 0) {
            DggIMHttp.deleteConversation(groupId).subscribe(object : ImBaseObserver<String>() {
                override fun onSuccess(data: String?) {
                    delete()
                }

                override fun onError(msg: String?) {
                    requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.OKHTTP_ERROR.value)
                }
            })
        } else {
            delete()
        }
    }

    /**
     * 免打扰
     */
    fun setConversationDisturb(groupId: String?, noDisturb: Boolean, requestCallback: RequestCallback<String>?) {
        DggIMHttp.setConversationDisturb(groupId, noDisturb).subscribe(object : ImBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                val config = ConversationConfig()
                DBConversationConfigHelper.instance.queryConfig(groupId ?: "",
                    DisturbUpdateSuccessAction(this@DBRecentHelper, config, userId(), groupId, noDisturb),
                    DisturbUpdateErrorAction(this@DBRecentHelper, config, userId(), groupId, noDisturb))
                requestCallback?.onSuccess(data ?: "")
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.OKHTTP_ERROR.value)
            }
        })
    }

    fun reSetRecentContact(requestCallback: RequestCallback<Boolean>?) {
        dao()?.reSetRecentContact(userId(), 0)?.subscribeDbResultSuc(SetRecentContactAction(requestCallback))
    }

    fun setRecentContact(groupId: String, groupOrder: Long, requestCallback: RequestCallback<Boolean>?) {
        dao()?.upSetRecentContact(userId(), groupId, groupOrder)?.subscribeDbResultSuc(SetRecentContactAction(requestCallback))
    }

    fun resetRecentContactDisturb(requestCallback: RequestCallback<Boolean>?) {
        dao()?.resetRecentContactDisturb(userId(), 0)?.subscribeDbResultSuc(ResetRecentContactDisturbAction(requestCallback))
    }

    fun upRecentContactDisturb(groupId: String, currentConversationStatus: Int, requestCallback: RequestCallback<Boolean?>?) {
        dao()?.upRecentContactDisturb(userId(), groupId, currentConversationStatus)?.subscribeDbResultSuc {
            refreshNotification(groupId)
            requestCallback?.onSuccess(true)
        }
    }

    fun updateStrongRemind(isStrongRemind: Int, groupId: String?) {
        dao()?.updateStrongRemind(isStrongRemind, userId(), groupId)?.subscribeDbResultSuc(DBRecentHelperUpdateStrongRemind)
    }

    fun updateAllStrongRemind() {
        dao()?.updateAllStrongRemind(userId())?.subscribeDbResultSuc(UpdateAllStrongRemindNoOp)
    }

    fun updateStrongRemindDeal(isStrongRemind: Int, msgId: String?) {
        CpsDBHelper.instance.messageDao?.updateStrongRemindDeal(isStrongRemind, userId(), msgId ?: "")
            ?.subscribeDbResultSuc(DBRecentHelperUpdateStrongRemindDeal)
    }

    fun updateReadedList(readedList: String, msgId: String?) {
        CpsDBHelper.instance.messageDao?.updateReadedList(readedList, userId(), msgId ?: "")
            ?.subscribeDbResultSuc(UpdateReadedListNoOp)
    }

    /**
     * 黑名单
     */
    fun setBlackList(targetId: String?, isAddBlack: Boolean, requestCallback: RequestCallback<String>?) {
        DggIMHttp.setBlackList(targetId, isAddBlack).subscribe(object : ImBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                DBImUserHelper.instance.updateBlack(targetId ?: "", isAddBlack)
                requestCallback?.onSuccess(data ?: "")
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.OKHTTP_ERROR.value)
            }
        })
    }

    /**
     * 给单聊对方设置备注名
     */
    fun updateUserNoteName(userId: String, noteName: String, callback: RequestCallback<String>?) {
        DggIMHttp.updateNoteName(userId, noteName).subscribe(object : ImBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                DBImUserHelper.instance.updateNoteName(userId, noteName)
                callback?.onSuccess(data ?: "")
            }

            override fun onError(msg: String?) {
                callback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.OKHTTP_ERROR.value)
            }
        })
    }

    fun getUserOnlineCase(userIds: ArrayList<String>, callback: RequestCallback<ArrayList<AlluserCaseBean>>?) {
        DggIMHttp.getUserOnlineCase(userIds).subscribe(object : ImBaseObserver<ArrayList<AlluserCaseBean>>() {
            override fun onSuccess(data: ArrayList<AlluserCaseBean>?) {
                callback?.onSuccess(data ?: ArrayList())
            }

            override fun onError(msg: String?) {
                callback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.OKHTTP_ERROR.value)
            }
        })
    }

    /**
     * 群名称：服务端改成功后改本地会话
     */
    fun updateTeamNoteName(groupId: String, newName: String, requestCallback: RequestCallback<String>?) {
        DggIMHttp.updateGroupInfo(groupId, newName, null).subscribe(object : ImBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                dao()?.queryRecentContactById(userId(), groupId)?.subscribeDbResultSuc {
                    it.groupName = newName
                    dao()?.insertRecentContact(it)?.subscribeDbResultSuc(DBRecentHelperUpdateTeamNameDB(it))
                }
                requestCallback?.onSuccess(data ?: "")
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.OKHTTP_ERROR.value)
            }
        })
    }

    /**
     * 群公告
     */
    fun updateGroupNotice(groupId: String, groupNotice: String, requestCallback: RequestCallback<String>?) {
        DggIMHttp.updateGroupNotice(groupId, groupNotice).subscribe(object : ImBaseObserver<String>() {
            override fun onSuccess(data: String?) {
                dao()?.queryRecentContactById(userId(), groupId)?.subscribeDbResultSuc {
                    it.groupNotice = groupNotice
                    it.noticeUpdateId = userId()
                    it.noticeUpdateTime = System.currentTimeMillis().toString()
                    dao()?.insertRecentContact(it)?.subscribeDbResultSuc(UpdateGroupNoticeLog(it))
                }
                requestCallback?.onSuccess(data ?: "")
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.OKHTTP_ERROR.code, msg ?: ImResponseCode.QUERY_ERROR.value)
            }
        })
    }
}
