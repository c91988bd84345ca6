/*
 * Wraps the message DAO from CpsDBHelper.instance with fire-and-forget writes and callback-style
 * reads for the signed-in user. Each DAO call runs only when messageDao is non-null and is
 * subscribed with subscribeDbResult (success and failure handlers) or subscribeDbResultSuc
 * (success only). Most reads report a null result as DATABASE_NO_DATA and a failure as
 * QUERY_ERROR. Single inserts go through insertMessage and doInsertMes, which drop blacklisted
 * messages, skip finished one-to-one call records and then refresh the recent contact through
 * DBRecentHelper. History paging reads the database first, falls back to DggIMHttp and stores what
 * the server returns.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.database.subscribeDbResult
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.helper.SyncMessageHelper
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.http.model.PageListData
import com.renmerio.im.basesdk.sdk.MessageBuilder
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum
import com.renmerio.im.basesdk.sdk.QueryDirEnum
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage
import com.renmerio.im.basesdk.utils.IMLogUtil
import com.renmerio.im.basesdk.utils.RxManager

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

/**
 * Holds no state of its own. The internal constructor leaves creation to the companion's lazy
 * instance, so every caller shares one object.
 */
class DBMessageHelper internal constructor() {
    /**
     * 更新消息
     */
    fun updateMessage(imMessage: IMMessage) {
        // UpdateMessageTask runs only after the DAO update succeeds. When messageDao is null the
        // apply block is skipped, nothing is written and no error is raised; the same holds for
        // every DAO call in this class.
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.updateMessage(imMessage)?.subscribeDbResultSuc(UpdateMessageTask(imMessage))
                }
    }

    fun updateMessageNo(imMessage: IMMessage) {
        // Despite the name, this stores through the DAO's insertMessage after dropping blacklisted
        // messages. The success handler is empty, so no recent contact, listener or event is
        // touched.
        if (imMessage.inBlackList()) return
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.insertMessage(imMessage)?.subscribeDbResultSuc {
                    }
                }
    }

    fun insertMessage(imMessage: List<IMMessage>) {
        CpsDBHelper.instance
                .messageDao?.apply {
                    // Blacklisted items are removed before the batch insert. An empty or fully
                    // blacklisted input still reaches the DAO as an empty collection, and nothing
                    // runs after the batch is stored.
                    val collection = imMessage.filterNot { it.inBlackList() }
                    this.insertMessage(collection)?.subscribeDbResultSuc {
                    }
                }
    }

    fun insertMessage(imMessage: IMMessage) {
        // Voice and video call records follow their own rule. Group calls are always inserted;
        // one-to-one calls first check the stored copy with the same localMsgId.
        if (imMessage.isVoiceVideoPhone()) {
            if (imMessage.isGroup()) {
                doInsertMes(imMessage)
            } else {
                CpsDBHelper.instance
                        .messageDao?.apply {
                            // The lookup uses the message's own currentUserId rather than
                            // ChipsIMSDK.getUserId(), so the row is matched against the owner
                            // recorded on the incoming message.
                            this.queryMessageByLocalMsgId(imMessage.currentUserId, imMessage.localMsgId)
                                    ?.subscribeDbResultSuc {
                                        val voicePhoneMessage =
                                                it.getMsgContent() as? VoicePhoneMessage
                                        // The message is stored unless the stored copy already
                                        // holds a VoicePhoneMessage with isFinish equal to 1. A
                                        // non-call payload passes the check because the safe cast
                                        // yields null. For example, a stored call with isFinish 0
                                        // is followed by the insert, but one with isFinish 1 is
                                        // not.
                                        if (voicePhoneMessage == null || voicePhoneMessage.isFinish != 1) {
                                            doInsertMes(imMessage)
                                        }
                                    }
                        }
            }
        } else {
            doInsertMes(imMessage)
        }
    }

    /**
     * This is the full single-message insert path that insertMessage delegates to. Blacklisted
     * messages return before any database work. On success it updates the recent contact, calls
     * the push listener and runs DoInsertMesAction.
     */
    fun doInsertMes(imMessage: IMMessage) {

        if (imMessage.inBlackList()) {
            return
        }
        CpsDBHelper.instance
                .messageDao?.apply {
                    // All follow-up work sits inside the success handler. A failed insert
                    // therefore leaves the recent contact unchanged and sends nothing to the
                    // listener.
                    this.insertMessage(imMessage)?.subscribeDbResultSuc {
                        //更新最后一条消息
                        DBRecentHelper.instance.updateRecentContactNotif(imMessage)
                        // The listener runs only when a listener is set.
                        ChipsIMSDK.insertPushListener?.invoke(imMessage.getMsgContent())
                        // DoInsertMesAction runs last, after the recent contact has been updated
                        // and the listener has been called.
                        DoInsertMesAction(imMessage).invoke()
                    }
                }
    }

    /**
     * There is no blacklist check here, and groupId must be non-null. The message is inserted and
     * the recent-contact lookup starts without waiting for the insert; the message becomes the
     * contact's last message.
     */
    fun insertMessageNoObserver(imMessage: IMMessage) {
        CpsDBHelper.instance
                .messageDao?.apply {
                    // InsertMessageNoObserverAction runs only once the DAO insert has succeeded.
                    this.insertMessage(imMessage)?.subscribeDbResultSuc(InsertMessageNoObserverAction(imMessage))
                }
        DBRecentHelper.instance.queryRecentContactById(imMessage.groupId!!, InsertMessageNoObserverCallback(imMessage))
    }

    fun createSystemMessage(imMessage: IMMessage, tip: String) {

        // The system message is inserted through insertMessage, so it goes through the blacklist
        // and voice-call rules there. It then becomes the contact's last message.
        var message = MessageBuilder.createSystemMessage(imMessage.groupId,
                imMessage.getSessionType(), tip)

        // The result of this insert is not awaited, so the recent-contact lookup below can finish
        // before the system message row exists.
        insertMessage(message)
        // The group id is taken from the triggering message, not from the built one. A null
        // groupId throws NullPointerException here, after the insert has already been queued.
        DBRecentHelper.instance.queryRecentContactById(imMessage.groupId!!, SystemMessageCallback(message))
    }

    /**
     * Plain DAO insert with no blacklist check and an empty success handler. checkMessageStatus
     * uses it to store a message after changing its status.
     */
    fun insertMessageNo(imMessage: IMMessage) {
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.insertMessage(imMessage)?.subscribeDbResultSuc {
                    }
                }
    }

    /**
     * 查询会话的第一条消息
     */
    fun queryFirstMessage(groupId: String, requestCallback: RequestCallback<Calendar>?) {
        // The first message's createTime is turned into a Calendar. For example, createTime
        // 86,400,000 yields a Calendar at that instant in the default time zone. An empty result
        // reports DATABASE_NO_DATA and a failure reports QUERY_ERROR.
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryFirstMessage(userId, groupId)
                            ?.subscribeDbResult({
                                val message = it
                                if (message == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    // Calendar.getInstance uses the default time zone and locale;
                                    // only the instant comes from createTime.
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = message.createTime
                                    requestCallback?.onSuccess(calendar)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Returns the group's newest stored message for the current user. This overload reports a
     * missing row as DATABASE_NO_DATA.
     */
    fun queryLastMessage(groupId: String, requestCallback: RequestCallback<IMMessage>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryLastMessage(userId, groupId)
                            ?.subscribeDbResult({
                                val message = it
                                if (message == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(message)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Searches text messages in one group by a content string and reports the matches to the
     * callback.
     */
    fun queryMessageByContent(groupId: String, contents: String, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    // The DAO query is given the literal type "text" along with the search string.
                    this.queryMessageByContent(userId, groupId, contents, "text")
                            ?.subscribeDbResult({
                                val messages = it
                                if (messages == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    // The DAO result is filtered again with a case-sensitive
                                    // contains on content. Messages with null content are dropped.
                                    // For example, searching "Hi" keeps "Hi there" but not "hi
                                    // there".
                                    requestCallback?.onSuccess(messages.filter { message ->
                                        message.content?.contains(contents) == true
                                    })
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * startTime and endTime go to the DAO unchanged. A null list reports DATABASE_NO_DATA; an
     * empty list is passed on as success.
     */
    fun queryMessageOneDayTime(groupId: String, startTime: Long, endTime: Long, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryMessageOneDayTime(userId, groupId, startTime, endTime)
                            ?.subscribeDbResult({
                                val messages = it
                                if (messages == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(messages)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Keyed by sender instead of group id. It otherwise follows the same callback rules as the
     * group-based time query.
     */
    fun queryMessageAfterBeforeTime(sender: String, startTime: Long, endTime: Long, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryMessageAfterBeforeTime(userId, sender, startTime, endTime)
                            ?.subscribeDbResult({
                                val messages = it
                                if (messages == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(messages)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Gives the sync start time: the newest stored message's createTime, or 0 when history must be
     * fetched from scratch.
     */
    fun queryLastMessage(onSuccess: ((Long) -> Unit)) {
        val userId = ChipsIMSDK.getUserId()
        IMLogUtil.d("同步消息======当前的id${userId}")
        // lastTime starts at 0, so a query failure reports 0 to onSuccess.
        var lastTime = 0L
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryLastMessage(userId)
                            ?.subscribeDbResult({
                                val message = it
                                //只拉取90天内的历史消息，超过90天，清空数据库历史消息表
                                lastTime = message.createTime
                                // The cutoff is now minus 7,776,000,000 ms. For example, with now
                                // at 10,000,000,000 and a newest message at 2,000,000,000, the
                                // message is older than 2,224,000,000, so 0 is reported and the
                                // user's history is wiped.
                                if (lastTime < System.currentTimeMillis() - 90 * 24 * 60 * 60 * 1000L) {
                                    lastTime = 0L
                                    // The delete is not awaited; onSuccess is called with 0 right
                                    // away.
                                    deleteMessageByUser()
                                }
                                onSuccess.invoke(lastTime)
                            }, {
                                // The failure path also calls onSuccess, never an error callback,
                                // so callers always get a time.
                                onSuccess.invoke(lastTime)
                            })
                }
    }

    /**
     * Deletes every stored message of the current user, with an empty success handler. It is used
     * only by the age check in queryLastMessage.
     */
    private fun deleteMessageByUser() {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.deleteMessageByUser(userId)
                            ?.subscribeDbResultSuc {

                            }
                }
    }


    /**
     * Parses a receipt's content into the message ids it acknowledges and marks each one after a
     * short RxManager timer. The delay gives the acknowledged message time to be stored before the
     * lookup.
     */
    fun receiptMsg(imMessage: IMMessage) {

        // When getReceived returns null, or its msgId list is null, nothing is scheduled work for.
        val received = SyncMessageHelper.with.getReceived(imMessage.content)
        val userId = ChipsIMSDK.getUserId()
        RxManager.timer(50, TimeUnit.MICROSECONDS) {
            received?.let { it ->
                it.msgId?.forEach {
                    doReceiptMsgByDb(imMessage, it)
                }
            }
        }
    }

    fun doReceiptMsgByDb(imMessage: ArrayList<IMMessage>) {
        val userId = ChipsIMSDK.getUserId()
        val ids: MutableList<String> = ArrayList()
        imMessage.forEach {
            ids.add(it.msgId!!)
        }
    }

    /**
     * Records the receipt's sender in the stored message's read list. Query failures call this
     * method again with the same arguments.
     */
    private fun doReceiptMsgByDb(imMessage: IMMessage, msgId: String) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    // The user id read here goes to ReceiptMessageHandler together with the
                    // receipt message. Each retry reads the user id again.
                    this.queryMessageByMsgId(userId, msgId)
                            ?.subscribeDbResult(ReceiptMessageHandler(imMessage, userId), {
                                //可能消息入库有延迟，故此处重试
                                doReceiptMsgByDb(imMessage, msgId)
                            })
                }
    }

    /**
     * Loads up to count messages from one conversation relative to time, limited to the message
     * classes in mesgclass. Group and one-to-one conversations use different DAO queries. A null
     * list reports DATABASE_NO_DATA; an empty list is passed on as success, which lets
     * getMessageList fall back to HTTP.
     */
    fun queryNewMessageList(isGroup: Boolean, groupId: String, time: Long, count: Int, mesgclass: List<Int>, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        if (isGroup) {
            CpsDBHelper.instance
                    .messageDao?.apply {
                        this.queryMessageGroup(userId, groupId, time, count, mesgclass)
                                ?.subscribeDbResult({
                                    val messages = it
                                    if (messages == null) {
                                        requestCallback?.onError(
                                                ImResponseCode.DATABASE_NO_DATA.code,
                                                ImResponseCode.DATABASE_NO_DATA.value)
                                    } else {

                                        requestCallback?.onSuccess(messages)
                                    }
                                }, {
                                    requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                            ImResponseCode.QUERY_ERROR.value)
                                })
                    }
        } else {
            CpsDBHelper.instance
                    .messageDao?.apply {
                        this.queryMessageBeforeTimeAndGroup(userId, groupId, time, count, mesgclass)
                                ?.subscribeDbResult({
                                    val messages = it
                                    if (messages == null) {
                                        requestCallback?.onError(
                                                ImResponseCode.DATABASE_NO_DATA.code,
                                                ImResponseCode.DATABASE_NO_DATA.value)
                                    } else {

                                        requestCallback?.onSuccess(messages)
                                    }
                                }, {
                                    requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                            ImResponseCode.QUERY_ERROR.value)
                                })
                    }
        }

    }

    /**
     * Returns file messages of one group for the current user, with the usual null and failure
     * mapping.
     */
    fun queryFileMessage(groupId: String, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryFileMessage(userId, groupId)
                            ?.subscribeDbResult({
                                val messages = it
                                if (messages == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(messages)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Returns image and video messages of one group for the current user, with the same mapping as
     * the file query.
     */
    fun queryImageVideoMessage(groupId: String, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryImageVideoMessage(userId, groupId)
                            ?.subscribeDbResult({
                                val messages = it
                                if (messages == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(messages)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Looks up one message by its localMsgId for the current user. Unlike insertMessage, it uses
     * ChipsIMSDK.getUserId() rather than a field of the message.
     */
    fun queryMessageByLocalMsgId(localMsg: String, requestCallback: RequestCallback<IMMessage>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryMessageByLocalMsgId(userId, localMsg)
                            ?.subscribeDbResult({
                                if (it == null) requestCallback?.onError(
                                        ImResponseCode.DATABASE_NO_DATA.code,
                                        ImResponseCode.DATABASE_NO_DATA.value)
                                else requestCallback?.onSuccess(it)
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Returns the group's first phone message; a null row is reported as DATABASE_NO_DATA.
     */
    fun getFirstGropPhoneMessege(groupId: String, requestCallback: RequestCallback<IMMessage>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.getFirstGropPhoneMessege(userId, groupId)
                            ?.subscribeDbResult({
                                if (it == null) requestCallback?.onError(
                                        ImResponseCode.DATABASE_NO_DATA.code,
                                        ImResponseCode.DATABASE_NO_DATA.value)
                                else requestCallback?.onSuccess(it)
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * This overload has no group filter. A null result calls neither callback, so the caller hears
     * back only on success or on a query failure.
     */
    fun getFirstGropPhoneMessege(requestCallback: RequestCallback<IMMessage>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.getFirstGropPhoneMessege(userId)
                            ?.subscribeDbResult({
                                it?.let {
                                    requestCallback?.onSuccess(it)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Asks the server to revoke the message and passes the returned message to the callback before
     * writing it locally.
     */
    fun revokeMessage(imMessage: IMMessage, requestCallback: RequestCallback<IMMessage>?) {
        DggIMHttp.revokeMessage(imMessage.msgId).subscribe(object : ImBaseObserver<IMMessage>() {
            override fun onSuccess(data: IMMessage?) {
                // The server reply must be non-null; a null reply throws here before
                // revokeMessageDB runs.
                requestCallback?.onSuccess(data!!)
                revokeMessageDB(data!!)
            }

            override fun onError(msg: String?) {
                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                        ImResponseCode.QUERY_ERROR.value)
            }
        })
    }

    /**
     * 撤回的消息若为会话最后一条消息，则更新会话及本地消息
     */
    fun revokeMessageDB(message: IMMessage) {
        // The message's groupId must be non-null. A failed recent-contact lookup is ignored, so
        // the stored message stays unchanged.
        DBRecentHelper.instance.queryRecentContactById(message.groupId!!, object : RequestCallback<RecentContact> {
            override fun onSuccess(t: RecentContact) {
                //同一条信息
                val isSameMessage = (message.msgId != null && message.msgId.equals(t.lastMsg?.msgId)) ||
                        (message.localMsgId != null && message.localMsgId.equals(t.lastMsg?.localMsgId))
                // The match uses msgId or localMsgId, and a null id on the revoked message never
                // counts as a match. When the revoked message is not the contact's last message,
                // neither the contact nor the message is touched.
                if (!isSameMessage) {
                    return
                }
                // The contact is refreshed first, then the revoked message is written through
                // updateMessage.
                DBRecentHelper.instance.updateRecentContactNotif(t)
                updateMessage(message)
            }

            override fun onError(code: Int, message: String?) {
            }
        })
    }

    /**
     * Pages conversation history before imMessage's createTime, reading the database first and the
     * server second. imMessage must be non-null, because both its createTime and its groupId are
     * read with !!.
     */
    fun getMessageList(isGroup: Boolean, imMessage: IMMessage?, count: Int, direction: QueryDirEnum?,
                       mesgclass: List<Int>,
                       requestCallback: RequestCallback<List<IMMessage>>?) {
        //当time为0时，认为是初始化查询
        val l: Long = if (imMessage != null && imMessage.createTime.toInt() == 0) {
            // A createTime of 0 marks the first load, and the query time is replaced by the
            // constant 33169161492000.
            33169161492000
        } else {
            imMessage?.createTime!!
        }
        val s1 = imMessage?.groupId!!
        queryNewMessageList(isGroup, s1, l, count, mesgclass, object : RequestCallback<List<IMMessage>?> {
            override fun onError(code: Int, message: String?) {
                // Any database error is reported with the OKHTTP_ERROR code; requestCallback must
                // be non-null here.
                requestCallback!!.onError(ImResponseCode.OKHTTP_ERROR.code, ImResponseCode.QUERY_ERROR.value)
            }

            override fun onSuccess(queryNewMessageListt: List<IMMessage>?) {
                if (queryNewMessageListt == null || queryNewMessageListt.isEmpty()) {
                    // A null or empty local page triggers the server query with the same time,
                    // group and count.
                    queryMessageFromHttp(l, s1, count, requestCallback)
                } else {

                    requestCallback!!.onSuccess(queryNewMessageListt)
                }
            }
        })
    }

    /**
     * Fetches one page of group messages before createTime from the server, stores it and returns
     * the messages that can be shown.
     */
    fun queryMessageFromHttp(createTime: Long, groupId: String, count: Int, requestCallback: RequestCallback<List<IMMessage>>?) {

        DggIMHttp.queryMessageList(createTime, groupId, count).subscribe(object : ImBaseObserver<PageListData<IMMessage>>() {

            override fun onSuccess(pageListDataPageListData: PageListData<IMMessage>?) {
                // A missing page or a missing list reports OKHTTP_ERROR. requestCallback must be
                // non-null on every path.
                if (pageListDataPageListData == null || pageListDataPageListData.list == null) {
                    requestCallback!!.onError(ImResponseCode.OKHTTP_ERROR.code,
                            ImResponseCode.QUERY_ERROR.value)
                    return
                }
                // The list is reversed in place before it is stored and returned, so stored and
                // returned messages are in the reversed server order.
                val sortedMessages = pageListDataPageListData.list
                //反转列表顺序
                sortedMessages.reverse()
                sortedMessages.apply {
                    // This calls this class's batch insertMessage, which drops blacklisted items.
                    // The insert is not awaited before the callback.
                    insertMessage(this)
                    val messageList = ArrayList<IMMessage>()
                    sortedMessages.forEach {
                        // The result also excludes messages where isVoiceVideoStart is true,
                        // although those are still stored. For example, 20 fetched messages with 2
                        // blacklisted and 1 call start give 17 to the callback and 18 to the
                        // database.
                        if (!it.inBlackList() && !it.isVoiceVideoStart()) {
                            messageList.add(it)
                        }
                    }
                    // messageList is a new list, so removing items from the result does not change
                    // sortedMessages.
                    requestCallback!!.onSuccess(messageList)
                }

            }

            override fun onError(msg: String?) {
                requestCallback!!.onError(ImResponseCode.OKHTTP_ERROR.code, msg)
            }

        })
    }

    /**
     * Treats a message that is still marked as sending in the database as timed out.
     */
    fun checkMessageStatus(localMsg: String) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryMessageByLocalMsgId(userId, localMsg)
                            ?.subscribeDbResultSuc {
                                //数据库内状态还是正在发送则认为信息超时
                                if (it.msgStatus == MsgStatusEnum.sending.value) {
                                    // Only a row still in the sending state is changed to fail. A
                                    // message that was sent or had already failed is left alone.
                                    it.msgStatus = MsgStatusEnum.fail.value
                                    insertMessageNo(it)
                                }
                            }
                }
    }

    /**
     * Stamps the message with the current time, marks it failed and stores it, then adds a system
     * tip and raises a receive event once the store succeeds.
     */
    fun blacklistByMe(imMessage: IMMessage) {
        imMessage.createTime = System.currentTimeMillis()
        imMessage.msgStatus = MsgStatusEnum.fail.value
        CpsDBHelper.instance
                .messageDao?.apply {

                    // Inside apply, the DAO is the innermost receiver, so this is the DAO's
                    // insertMessage. The blacklist and voice-call rules of this class do not apply
                    // to this write.
                    insertMessage(imMessage)?.subscribeDbResultSuc {
                        // The tip is a JSON layout string. The \$ keeps ${receiveContent} as
                        // literal text rather than a Kotlin template. Its click action is carried
                        // in operationClick.
                        createSystemMessage(imMessage, "{\"forwardAbstract\":\"[系统消息]\",\"bgColor\":\"\",\"content\":[{\"height\":0,\"top\":0,\"width\":0,\"left\":12,\"right\":12,\"bottom\":0,\"contentView\":[{\"width\":0,\"type\":4,\"text\":\"您已将对方拉黑不可发送消息哦，解除拉黑\",\"receiveText\":\"\${receiveContent}\",\"height\":0,\"maxLine\":0,\"textBold\":false,\"fontSize\":13,\"alignment\":\"center\",\"fontColor\":\"#999999\",\"sendOperationList\":[{\"attribute\":\"解除拉黑\",\"fontColor\":\"#4974F5\",\"fontSize\":13,\"operationClick\":\"IMRouter_Common_RemovePullBlack\"}]}]}],\"alignment\":\"center\",\"operationClick\":\"IMRouter_Common_RemovePullBlack\",\"height\":0,\"width\":325}")
                        // The event carries the original failed message, not the system tip, and
                        // is sent only after the DAO insert succeeds.
                        EventManager.with.receiveMessages(imMessage)
                    }
                }

    }

    /**
     * 被对方拉黑
     */
    fun blacklistByOther(imMessage: IMMessage) {
        // Uses the same sequence as blacklistByMe, but its tip has an empty operationClick, so the
        // tip carries no action.
        imMessage.createTime = System.currentTimeMillis()
        imMessage.msgStatus = MsgStatusEnum.fail.value
        CpsDBHelper.instance
                .messageDao?.apply {

                    insertMessage(imMessage)?.subscribeDbResultSuc {
                        // The tip text is placed inside the same JSON layout as the other tips,
                        // with ${receiveContent} kept literal.
                        createSystemMessage(imMessage, "{\"forwardAbstract\":\"[系统消息]\",\"bgColor\":\"\",\"content\":[{\"height\":0,\"top\":0,\"width\":0,\"left\":12,\"right\":12,\"bottom\":0,\"contentView\":[{\"width\":0,\"type\":4,\"text\":\"对方已将您的消息屏蔽，不可发送消息哦！\",\"receiveText\":\"\${receiveContent}\",\"height\":0,\"maxLine\":0,\"textBold\":false,\"fontSize\":13,\"alignment\":\"center\",\"fontColor\":\"#999999\"}]}],\"alignment\":\"center\",\"operationClick\":\"\",\"height\":0,\"width\":325}")
                        EventManager.with.receiveMessages(imMessage)
                    }
                }

    }


    /**
     * Uses the same store-then-tip-then-event sequence for a call-rule tip. The message is changed
     * to the current time and the fail status before it is stored.
     */
    fun phoenBreakRule(imMessage: IMMessage) {
        imMessage.createTime = System.currentTimeMillis()
        imMessage.msgStatus = MsgStatusEnum.fail.value
        CpsDBHelper.instance
                .messageDao?.apply {

                    insertMessage(imMessage)?.subscribeDbResultSuc {
                        createSystemMessage(imMessage, "{\"forwardAbstract\":\"[系统消息]\",\"bgColor\":\"\",\"content\":[{\"height\":0,\"top\":0,\"width\":0,\"left\":12,\"right\":12,\"bottom\":0,\"contentView\":[{\"width\":0,\"type\":4,\"text\":\"私自发送电话给客户属于违规行为！\",\"receiveText\":\"\${receiveContent}\",\"height\":0,\"maxLine\":0,\"textBold\":false,\"fontSize\":13,\"alignment\":\"center\",\"fontColor\":\"#999999\"}]}],\"alignment\":\"center\",\"operationClick\":\"\",\"height\":0,\"width\":325}")
                        EventManager.with.receiveMessages(imMessage)
                    }
                }

    }

    /**
     * Uses the same store-then-tip-then-event sequence for an account-closed tip, with no click
     * action.
     */
    fun leaveOffice(imMessage: IMMessage) {
        imMessage.createTime = System.currentTimeMillis()
        imMessage.msgStatus = MsgStatusEnum.fail.value
        CpsDBHelper.instance
                .messageDao?.apply {

                    insertMessage(imMessage)?.subscribeDbResultSuc {
                        createSystemMessage(imMessage, "{\"forwardAbstract\":\"[系统消息]\",\"bgColor\":\"\",\"content\":[{\"height\":0,\"top\":0,\"width\":0,\"left\":12,\"right\":12,\"bottom\":0,\"contentView\":[{\"width\":0,\"type\":4,\"text\":\"该规划师已注销账号，请联系其他规划师！\",\"receiveText\":\"\${receiveContent}\",\"height\":0,\"maxLine\":0,\"textBold\":false,\"fontSize\":13,\"alignment\":\"center\",\"fontColor\":\"#999999\"}]}],\"alignment\":\"center\",\"operationClick\":\"\",\"height\":0,\"width\":325}")
                        EventManager.with.receiveMessages(imMessage)
                    }
                }
    }


    /**
     * 查询会话中成功的语音或视频通话
     */
    fun queryMessageSuccessVoiceOrVideo(groupId: String, requestCallback: RequestCallback<Int>?) {
        // Reports the DAO's count for the group as an Int. A null count maps to DATABASE_NO_DATA
        // and a failure maps to QUERY_ERROR.
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryMessageSuccessVoiceOrVideo(userId, groupId)
                            ?.subscribeDbResult({
                                val message = it
                                if (message == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(message)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * 删除指定会话的所有聊天记录
     * @param oldGroupId String 会话id
     */
    fun deleteMessageByGroupId(oldGroupId: String?) {
        // oldGroupId may be null and is passed to the DAO as is. Nothing is reported on success or
        // failure.
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.deleteMessageByGroupId(userId, oldGroupId)
                            ?.subscribeDbResultSuc {
                            }
                }
    }

    /**
     * groupId and time may be null and are passed to the DAO unchanged. The callback gets the
     * single message the DAO returns.
     */
    fun queryFirstDayByTime(groupId: String?, time: Long?, requestCallback: RequestCallback<IMMessage>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryDayFirstMessage(userId, groupId, time)
                            ?.subscribeDbResult({
                                val message = it
                                if (message == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(message)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * count is passed to the DAO unchanged, and a null list maps to DATABASE_NO_DATA.
     */
    fun queryFirstUnreadMessage(groupId: String, count: Int, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryFirstUnreadMessage(userId, groupId, count)
                            ?.subscribeDbResult({
                                val messages = it
                                if (messages == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(messages)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Looks up a message by server msgId for the current user. A null messageId is passed to the
     * DAO as is.
     */
    fun queryMessageByMessageId(messageId: String?, requestCallback: RequestCallback<IMMessage>?) {
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.queryMessageByMsgId(userId, messageId)
                            ?.subscribeDbResult({
                                val message = it
                                if (message == null) {
                                    requestCallback?.onError(
                                            ImResponseCode.DATABASE_NO_DATA.code,
                                            ImResponseCode.DATABASE_NO_DATA.value)
                                } else {
                                    requestCallback?.onSuccess(message)
                                }
                            }, {
                                requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                        ImResponseCode.QUERY_ERROR.value)
                            })
                }
    }

    /**
     * Loads all messages of one conversation that match mesgclass, without a time bound or a
     * count. Group and one-to-one conversations use different DAO queries.
     */
    fun queryGroupMessages(isGroup: Boolean, groupId: String?, mesgclass: List<Int>, requestCallback: RequestCallback<List<IMMessage>>?) {
        val userId = ChipsIMSDK.getUserId()
        if (isGroup) {
            CpsDBHelper.instance
                    .messageDao?.apply {
                        this.queryMessageGroupByUserAndSession(userId, groupId, mesgclass)
                                ?.subscribeDbResult({
                                    val messages = it
                                    if (messages == null) {
                                        requestCallback?.onError(
                                                ImResponseCode.DATABASE_NO_DATA.code,
                                                ImResponseCode.DATABASE_NO_DATA.value)
                                    } else {
                                        requestCallback?.onSuccess(messages)
                                    }
                                }, {
                                    requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                            ImResponseCode.QUERY_ERROR.value)
                                })
                    }
        } else {
            CpsDBHelper.instance
                    .messageDao?.apply {
                        this.queryMessageByUserAndSession(userId, groupId, mesgclass)
                                ?.subscribeDbResult({
                                    val messages = it
                                    if (messages == null) {
                                        requestCallback?.onError(
                                                ImResponseCode.DATABASE_NO_DATA.code,
                                                ImResponseCode.DATABASE_NO_DATA.value)
                                    } else {
                                        requestCallback?.onSuccess(messages)
                                    }
                                }, {
                                    requestCallback?.onError(ImResponseCode.QUERY_ERROR.code,
                                            ImResponseCode.QUERY_ERROR.value)
                                })
                    }
        }

    }

    /**
     * 清空所有消息
     */
    fun deleteAllMessage() {
        // Deletes all messages of the current user through deleteAllCurrentMessages, and nothing
        // is reported back.
        val userId = ChipsIMSDK.getUserId()
        CpsDBHelper.instance
                .messageDao?.apply {
                    this.deleteAllCurrentMessages(userId)
                            ?.subscribeDbResultSuc {

                            }
                }
    }

    companion object {
        /**
         * The lazy SYNCHRONIZED block builds the instance once even under concurrent first access.
         * Both the instance getter and getInstance return that same object.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: DBMessageHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DBMessageHelper()
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
