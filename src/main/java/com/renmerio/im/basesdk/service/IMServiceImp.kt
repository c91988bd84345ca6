/*
 * IMServiceImp is one lazily created object that serves the SDK's login, conversation, message,
 * user-tag and user-info calls, mostly by forwarding each call to a database helper singleton, an
 * HTTP request or the socket client. Entering a conversation first reads the contact from the
 * local database and, if that fails, fetches it over HTTP and stores it. Either path then sets it
 * as ImGroupDataHelper's current contact, marks the conversation as entered and asks
 * DBImUserHelper to query all users. Sending inserts the message locally, uploads any attachment,
 * then starts a send timer and writes to the socket. Delayed read receipts are deduplicated
 * through localMsgIdList, which entering a conversation clears.
 */
package com.renmerio.im.basesdk.service

import android.text.TextUtils
import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.AlluserCaseBean
import com.renmerio.im.basesdk.bean.ImLoginUserInfo
import com.renmerio.im.basesdk.bean.TencentRtcUserInfo
import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.role.IMRole
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.data.ImUserDataHelper
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper
import com.renmerio.im.basesdk.database.roomhelper.DBRecentHandleHelper
import com.renmerio.im.basesdk.database.roomhelper.DBRecentHelper
import com.renmerio.im.basesdk.database.roomhelper.DBUserTagHelper
import com.renmerio.im.basesdk.database.roomhelper.IRecentHandle
import com.renmerio.im.basesdk.helper.ChipsImLoginHelper
import com.renmerio.im.basesdk.http.DggIMHttp
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.sdk.MessageBuilder
import com.renmerio.im.basesdk.sdk.QueryDirEnum
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.socket.DggIMClient
import com.renmerio.im.basesdk.socket.manager.HeartbeatHelper
import com.renmerio.im.basesdk.utils.FileHandleHelper
import com.renmerio.im.basesdk.utils.GsonHelper
import com.renmerio.im.basesdk.utils.IMLogUtil
import com.renmerio.im.basesdk.utils.RxManager
import com.renmerio.mmkv.helper.CpsMMKVHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so the companion's `with` is the only way to get an instance.
 */
class IMServiceImp private constructor() : IMLoginService,
    ImRecentService, IMMessageService, IMUserTagService, IMUserInfoService, IRecentHandle {

    /**
     * Local message ids that already had a receipt sent since the last conversation was entered;
     * sendMessageReceipt checks and appends to it, and both enter paths clear it. contains is a
     * linear scan over a plain ArrayList.
     */
    private val localMsgIdList = ArrayList<String>()

    companion object {
        // SYNCHRONIZED lazy: the first access from any thread builds the instance, and every later
        // access returns that same object.
        val with by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMServiceImp()
        }
    }


    /**
     * Logs in again with the user info the SDK already holds. If ChipsIMSDK.getUserInfo() returns
     * null nothing happens, and no callback is passed, so the outcome is not reported here.
     */
    override fun reLogin() {
        ChipsIMSDK.getUserInfo()?.apply { login(this, null) }
    }

    override fun login(userInfo: ImLoginUserInfo?) {
        login(userInfo, null)
    }


        /**
         * Short-circuits when a non-empty current user id equals the incoming imUserId and the SDK
         * reports it is logged in. Example: current id "a", incoming "a" and isLogin() true gives
         * callback LOGINED and a return with no login helper call; incoming "b" goes on to store
         * the info and log in.
         */
        override fun login(userInfo: ImLoginUserInfo?, callback: RequestCallback<StatusCode>?) {
            if (!TextUtils.isEmpty(ChipsIMSDK.getUserId()) && ChipsIMSDK.getUserId() == userInfo?.imUserId && ChipsIMSDK.isLogin()) {
                //已经是登录状态
                callback?.onSuccess(StatusCode.LOGINED)
                // The callback fires before the status code is set, so a callback that reads the
                // SDK status at that moment still sees the previous value.
                ChipsIMSDK.setStatusCode(StatusCode.LOGINED)
                return
            }

        //存储登录信息
        CpsMMKVHelper.with().putObject("ImLoginUserInfo", userInfo)
        // The info is written under "ImLoginUserInfo" before this call; a null userInfo is stored
        // and then throws a NullPointerException at `!!`.
        ChipsImLoginHelper.getInstance().login(userInfo!!, callback)
    }


    override fun loginOut() {
        loginOut(null)
    }

    override fun loginOut(callback: RequestCallback<String>?) {
        ChipsImLoginHelper.getInstance().loginOut(callback)
    }

    /**
     * Writes null under the same "ImLoginUserInfo" key that login fills, and also under
     * "ChipsIMConfig".
     */
    fun clearCpsMMKVHelper() {
        CpsMMKVHelper.with().putObject("ImLoginUserInfo", null)
        CpsMMKVHelper.with().putObject("ChipsIMConfig", null)
    }

    /**
     * groupId!! throws on null before any lookup. A local hit sets up the conversation directly. A
     * local error falls back to getGroupInfo2 with the same callback, so the caller gets onSuccess
     * from whichever path finds the contact.
     */
    override fun enterConversation(groupId: String?, requestCallback: RequestCallback<RecentContact>?) {
        DBRecentHelper.getInstance().queryRecentContactById(groupId!!, object : RequestCallback<RecentContact> {
            override fun onSuccess(t: RecentContact) {
                IMLogUtil.i("====>进入会话成功" + GsonHelper.getInstance().getGson().toJson(t))
                // Clearing here stops ids recorded in an earlier conversation from suppressing
                // receipts in this one.
                localMsgIdList.clear()
                t.also {
                    // The current contact and the entered flag are set before requestCallback
                    // runs, so the caller's onSuccess already sees ImGroupDataHelper pointing at
                    // this conversation.
                    ImGroupDataHelper.getInstance().recentContact = it
                    //进入会话
                    ImGroupDataHelper.getInstance().isEnterConversation = true
                    //查询用户信息到缓存
                    queryAllUserInfo()
                    requestCallback?.onSuccess(it)
                }

            }

            override fun onError(code: Int, message: String?) {
                IMLogUtil.e("====>进入会话失败")
                getGroupInfo2(groupId,requestCallback)
            }
        })
    }

    /**
     * HTTP fallback for enterConversation. It stores the fetched contact in the database, then
     * repeats the local path's setup and also resets the unread count to 0. Any failure is
     * reported as the OKHTTP_ERROR code with the QUERY_ERROR message.
     */
    fun getGroupInfo2(groupId: String?, requestCallback:RequestCallback<RecentContact>?) {
        DggIMHttp.getGroupInfo(groupId)
            .subscribe(object : ImBaseObserver<RecentContact>() {
                override fun onSuccess(recentContact: RecentContact?) {
                    DBRecentHelper.getInstance().insertRecentContact(recentContact)
                    localMsgIdList.clear()
                    // apply runs even when the server returned null. In that case the null is
                    // inserted and set as the current contact, and then recentContact!! throws
                    // before the callback.
                    recentContact.apply {
                        ImGroupDataHelper.getInstance().recentContact = this
                        //进入会话
                        ImGroupDataHelper.getInstance().isEnterConversation = true
                        //查询用户信息到缓存
                        queryAllUserInfo()
                        //重置未读数
                        DBRecentHelper.getInstance().upDataReaNumber(recentContact!!,0)
                        requestCallback?.onSuccess(recentContact)
                    }
                }

                override fun onError(msg: String) {
                    requestCallback?.onError(
                        ImResponseCode.OKHTTP_ERROR.code,
                        ImResponseCode.QUERY_ERROR.value
                    )
                }
            })
    }



    /**
     * Returns nothing to its caller; any effect comes from DBImUserHelper.queryAllUser. Both enter
     * paths call it after setting the current contact.
     */
    fun queryAllUserInfo() {
        DBImUserHelper.getInstance().queryAllUser()
    }



    /**
     * Undoes what entering set: the current contact and the entered flag. It also writes null over
     * the stored robot list and robot key-values. localMsgIdList is left as is until the next
     * enter clears it.
     */
    override fun exitConversation(groupId: String?) {
        ImGroupDataHelper.getInstance().clearRecentContact()
        ImGroupDataHelper.getInstance().isEnterConversation = false
        //清空机器人的数据
        CpsMMKVHelper.with().putObject("imrobotlist", null)
        CpsMMKVHelper.with().putObject("imrobotkeyvalues", null)
    }

    override fun getRecentContacts(requestCallback: RequestCallback<List<RecentContact?>?>) {
        DBRecentHelper.getInstance().getRecentContacts(requestCallback)
    }


    override fun getRecentContactByGroupType(groupType: Int, requestCallback: RequestCallback<List<RecentContact?>?>) {
        DBRecentHelper.getInstance().queryContactByGroupType(groupType, requestCallback)
    }

    override fun getRecentContactByGroupTypeAndNotDelete(groupType: Int, requestCallback: RequestCallback<List<RecentContact?>?>) {
        DBRecentHelper.getInstance().queryRecentContactByGroupTypeAndNotDelete(groupType, requestCallback)
    }

    override fun updateNoteName(userId: String, noteName: String, callback: RequestCallback<String>?) {
        DBRecentHelper.getInstance().updateUserNoteName(userId, noteName, callback)
    }

    override fun getUserOnlineCase(userIds: ArrayList<String>, callback: RequestCallback<ArrayList<AlluserCaseBean>>?) {
        DBRecentHelper.getInstance().getUserOnlineCase(userIds, callback)
    }

    /**
     * Both arguments are force-unwrapped, so a null group id or name throws before the database
     * helper is reached.
     */
    override fun updateGroupName(groupId: String?, newName: String?, requestCallback: RequestCallback<String>?) {
        DBRecentHelper.getInstance().updateTeamNoteName(groupId!!, newName!!, requestCallback)
    }

    override fun updateGroupNotice(groupId: String?, groupNotice: String?, requestCallback: RequestCallback<String>?) {
        DBRecentHelper.getInstance().updateGroupNotice(groupId!!, groupNotice!!, requestCallback)
    }


    override fun setBlackList(targetId: String?, isAddBlack: Boolean, requestCallback: RequestCallback<String>?) {
        DBRecentHelper.getInstance().setBlackList(targetId, isAddBlack, requestCallback)
    }


    /**
     * Unlike getConversationInfo, both the id and the callback are force-unwrapped here.
     */
    override fun queryRecentContactById(groupId: String?, requestCallback: RequestCallback<RecentContact>?) {
        DBRecentHelper.getInstance().queryRecentContactById(groupId!!, requestCallback!!)
    }

    override fun updateRecentContact(recentContact: RecentContact) {
        DBRecentHelper.getInstance().updateRecentContact(recentContact)
    }

    override fun clickUpdateRecentContact(recentContact: RecentContact) {
        DBRecentHelper.getInstance().clickUpdateRecentContact(recentContact)
    }

    override fun getRecentContactsByClassType(classType: Int, requestCallback: RequestCallback<List<RecentContact?>?>) {
        DBRecentHelper.getInstance().getRecentContactsByClassType(classType, requestCallback)
    }

    override fun getConversationInfo(groupId: String?, requestCallback: RequestCallback<RecentContact>?) {
        DBRecentHelper.getInstance().getConversationInfo(groupId, requestCallback)
    }

    /**
     * Deletes all recent contacts and then all messages; user records and user tags are not
     * touched by this call.
     */
    override fun clearImData() {
        DBRecentHelper.getInstance().deleteAllRecent()
        DBMessageHelper.getInstance().deleteAllMessage()
    }

    override fun updateOurInfo(noteName: String, userIcon: String, callback: RequestCallback<String>?) {
        DBImUserHelper.getInstance().updateOurInfo(noteName, userIcon, callback)
    }

    /**
     * Goes through the same updateOurInfo as the two-field update, with the icon argument set to
     * an empty string.
     */
    override fun updateOurInfoName(noteName: String, callback: RequestCallback<String>?) {
        DBImUserHelper.getInstance().updateOurInfo(noteName, "", callback)
    }

    /**
     * Same helper with the name argument set to an empty string; how an empty value is treated is
     * up to DBImUserHelper.
     */
    override fun updateOurInfoUserIcon(userIcon: String, callback: RequestCallback<String>?) {
        DBImUserHelper.getInstance().updateOurInfo("", userIcon, callback)
    }

    override fun updateOtherInfoUserIcon(userId: String, userIcon: String, callback: RequestCallback<String>?) {
        DBImUserHelper.getInstance().updateOtherInfo(userId, userIcon, callback)
    }

    override fun updateRecentUserList(recentContact: RecentContact) {
        DBRecentHelper.getInstance().upDateRecentMeInfo(recentContact)
    }

    override fun queryUserInfo(imUserId: String?, callback: RequestCallback<IMUserInfo>?) {
        DBImUserHelper.getInstance().queryUserById(imUserId!!, callback)
    }

    override fun upsetConversation(groupId: String, isUpSet: Boolean, requestCallback: RequestCallback<Long>) {
        DBRecentHelper.getInstance().updateRecentContactGroupOrder(groupId, isUpSet, requestCallback)
    }

    /**
     * Maps the flag to the value handed to deleteRecentContact: isDelete true gives -2L and false
     * gives 0L. Either way the contact is passed to the helper by groupId rather than removed
     * here.
     */
    override fun deleteConversation(groupId: String, isDelete: Boolean, requestCallback: RequestCallback<Long>) {
        val delete: Long = if (isDelete) {
            -2L
        } else {
            0
        }
        DBRecentHelper.getInstance().deleteRecentContact(groupId, delete, requestCallback)
    }

    override fun setConversationDisturb(groupId: String?, noDisturb: Boolean, requestCallback: RequestCallback<String>?) {
        DBRecentHelper.getInstance().setConversationDisturb(groupId, noDisturb, requestCallback)
    }

    /**
     * The message is inserted before any upload or socket write, so it exists locally even while
     * an attachment is still being handled; a null message throws at `!!`.
     */
    override fun sendMessage(dggIMMessage: IMMessage?) {
        DBMessageHelper.getInstance().insertMessageNo(dggIMMessage!!)
        //是否有附件
        val isHaveAttachment = dggIMMessage.haveMsgAttachment()
        if (isHaveAttachment) {
            //文件处理上传
            FileHandleHelper.getInstance().handleFile(dggIMMessage, object : FileHandleHelper.FileHandleCallBack {
                // Sends whatever message FileHandleHelper hands back, which may differ from the
                // one that was inserted.
                override fun onCallBack(message: IMMessage?) {
                    sendSocketMessage(message)
                }

            })
        } else {
            //文本、表情等处理
            sendSocketMessage(dggIMMessage)
        }
    }

    /**
     * localMsgId!! throws if the id is null, and that happens before the model is sent. The timer
     * is started before the socket write, and it is keyed by localMsgId.
     */
    private fun sendSocketMessage(dggIMMessage: IMMessage?) {
        val messageModel = MessageBuilder.getMessageModel(dggIMMessage)
        IMLogUtil.i("发送消息=》》》》$messageModel")
        //启动消息发送计时
        HeartbeatHelper.getWith().sendMessageTimer(dggIMMessage?.localMsgId!!)
        DggIMClient.getInstance().sendMsg(messageModel)
    }

    /**
     * Uses insertMessage, whereas sendMessage inserts through insertMessageNo.
     */
    override fun saveMessageToDB(dggIMMessage: IMMessage?) {
        DBMessageHelper.getInstance().insertMessage(dggIMMessage!!)
    }

    override fun sendTipMessage(imMessage: IMMessage?, tip: String?) {
    }


    /**
     * The delay is 1000 milliseconds, about one second. The receipt work
     * runs on that timer, after the lookup of the conversation in the local database.
     */
    override fun sendMessageReceipt(imMessage: IMMessage) {
        // 延时操作
        RxManager.timer(1000, TimeUnit.MILLISECONDS) {
            // Runs inside the timer, so a null groupId throws there and not in the caller. A
            // receipt is sent only if localMsgId is not yet listed, but the @ mark is cleared on
            // every success. Example: two calls for the same message send one receipt and clear
            // the mark twice.
            DBRecentHelper.getInstance().queryRecentContactById(imMessage.groupId!!, object : RequestCallback<RecentContact> {
                override fun onSuccess(t: RecentContact) {
                    if (!localMsgIdList.contains(imMessage.localMsgId)) {
                        //先将回执消息发出去
                        val messageModel = MessageBuilder.getReceivedMessageModel(imMessage)
                        // The unread count is reset to 0 before the receipt goes out, and the
                        // reset is keyed by groupId.
                        DBRecentHelper.getInstance().upDataReaNumber(imMessage.groupId!!,0)
                        //异步回执确认
                        DggIMClient.getInstance().sendMsg(messageModel)
                        // The id is recorded only after the send, so a later call for the same
                        // message skips the receipt.
                        localMsgIdList.add(imMessage.localMsgId!!)
                    }
                    //回执之后清除会话最后一条消息的@标记
                    t.apply {
                        // Clears the @ mark on the contact object and writes the whole contact
                        // back through updateRecentContact.
                        clearLastMsgAit()
                        DBRecentHelper.getInstance().updateRecentContact(this)
                    }
                }

                // A failed lookup is ignored, so no receipt is sent and the @ mark is not cleared
                // when the conversation is not stored locally.
                override fun onError(code: Int, message: String?) {}
            })
        }

    }

    /**
     * A null message throws at `!!`; the result is delivered by DBMessageHelper through
     * requestCallback.
     */
    override fun revokeMessage(imMessage: IMMessage?, requestCallback: RequestCallback<IMMessage>?) {
        //撤回消息
        DBMessageHelper.getInstance().revokeMessage(imMessage!!, requestCallback)
    }

    override fun getMessageList(isGroup: Boolean, imMessage: IMMessage?, count: Int, direction: QueryDirEnum?, mesgclass: List<Int?>, requestCallback: RequestCallback<List<IMMessage?>?>?) {
        // filterNotNull drops null message classes before the query; for example [1, null, 3]
        // becomes [1, 3].
        DBMessageHelper.getInstance().getMessageList(isGroup, imMessage, count, direction, mesgclass.filterNotNull(), requestCallback)
    }

    override fun queryMessageFromHttp(createTime: Long, groupId: String, count: Int, requestCallback: RequestCallback<List<IMMessage?>?>?) {
        DBMessageHelper.getInstance().queryMessageFromHttp(createTime, groupId, count, requestCallback)
    }

    override fun queryFileMessage(groupId: String, requestCallback: RequestCallback<List<IMMessage?>?>?) {
        DBMessageHelper.getInstance().queryFileMessage(groupId, requestCallback)
    }

    override fun queryImageVideoMessage(groupId: String, requestCallback: RequestCallback<List<IMMessage?>?>?) {
        DBMessageHelper.getInstance().queryImageVideoMessage(groupId, requestCallback)
    }

    /**
     * The interface method takes a Calendar callback and calls DBMessageHelper.queryFirstMessage.
     */
    override fun queryFirstMessageTime(groupId: String, requestCallback: RequestCallback<Calendar?>?) {
        DBMessageHelper.getInstance().queryFirstMessage(groupId, requestCallback)
    }

    override fun queryLastMessage(groupId: String, requestCallback: RequestCallback<IMMessage?>?) {
        DBMessageHelper.getInstance().queryLastMessage(groupId, requestCallback)
    }

    override fun queryMessageBycontent(groupId: String, contents: String, requestCallback: RequestCallback<List<IMMessage?>?>?) {
        DBMessageHelper.getInstance().queryMessageByContent(groupId, contents, requestCallback)
    }

    override fun queryMessageOnedayTime(
        groupId: String,
        startTime: Long,
        endTime: Long,
        requestCallback: RequestCallback<List<IMMessage?>?>?
    ) {
        DBMessageHelper.getInstance().queryMessageOneDayTime(groupId, startTime, endTime, requestCallback)
    }

    override fun queryMessageAfterBeforeTime(
        userId: String,
        sender: String,
        startTime: Long,
        endTime: Long,
        requestCallback: RequestCallback<List<IMMessage?>?>?
    ) {
        // Logs all four arguments at verbose level, then queries by sender and the
        // startTime–endTime range.
        IMLogUtil.v("---notice$startTime---$endTime---$userId---$sender-")
        DBMessageHelper.getInstance().queryMessageAfterBeforeTime(sender, startTime, endTime, requestCallback)
    }

    override fun insertUserTagBean(userTagBeans: List<UserTagBean>) {
        DBUserTagHelper.getInstance().insertUserTagBean(userTagBeans)
    }

    override fun queryUserTagBean(requestCallback: RequestCallback<@JvmSuppressWildcards List<UserTagBean?>?>) {
        DBUserTagHelper.getInstance().queryUserTagBean(requestCallback)
    }

    override fun deleteUserTagBean(userTagBean: UserTagBean) {
        DBUserTagHelper.getInstance().deleteUserTagBean(userTagBean)
    }

    override fun deleteAllUserTagBean() {
        DBUserTagHelper.getInstance().deleteAllUserTagBean()
    }

    override fun deleteMember(groupId: String, memberId: String, requestCallback: RequestCallback<String>?) {
        // The group membership, creation and info calls from here through getGroupInfo go to
        // DBRecentHandleHelper, not DBRecentHelper.
        DBRecentHandleHelper.getInstance().deleteMember(groupId, memberId, requestCallback)
    }

    override fun exitGroup(groupId: String?, requestCallback: RequestCallback<String>?) {
        DBRecentHandleHelper.getInstance().exitGroup(groupId, requestCallback)
    }

    override fun disbandGroup(groupId: String?, requestCallback: RequestCallback<String>?) {
        DBRecentHandleHelper.getInstance().disbandGroup(groupId, requestCallback)
    }

    override fun addGroupMember(groupId: String?, userInfoList: List<IMUserInfo>?, requestCallback: RequestCallback<String>?) {
        DBRecentHandleHelper.getInstance().addGroupMember(groupId, userInfoList, requestCallback)
    }

    override fun createP2PConversation(userInfo: IMUserInfo, ext: HashMap<String, Any>, requestCallback: RequestCallback<RecentContact?>?) {
        DBRecentHandleHelper.getInstance().createP2PConversation(userInfo, ext, requestCallback)
    }

    override fun createTeamConversation(groupName: String?, userInfoList: List<IMUserInfo>?, ext: HashMap<String, Any>, requestCallback: RequestCallback<RecentContact?>?) {
        DBRecentHandleHelper.getInstance().createTeamConversation(groupName, userInfoList, ext, requestCallback)
    }

    override fun getGroupInfo(groupId: String?, requestCallback: RequestCallback<RecentContact?>?) {
        // Only forwards to DBRecentHandleHelper; unlike getGroupInfo2 it does not set the current
        // conversation or clear localMsgIdList.
        DBRecentHandleHelper.getInstance().getGroupInfo(groupId, requestCallback)
    }

    override fun reSetRecentContact(requestCallback: RequestCallback<Boolean>?) {
        // The reset and set calls for recent contacts and their disturb status all report a
        // Boolean result through the callback from DBRecentHelper.
        DBRecentHelper.getInstance().reSetRecentContact(requestCallback)
    }

    override fun setRecentContact(groupId: String, groupOrder: Long, requestCallback: RequestCallback<Boolean>?) {
        DBRecentHelper.getInstance().setRecentContact(groupId, groupOrder, requestCallback)
    }

    override fun resetRecentContactDisturb(requestCallback: RequestCallback<Boolean>?) {
        DBRecentHelper.getInstance().resetRecentContactDisturb(requestCallback)
    }

    override fun upRecentContactDisturb(groupId: String, currentConversationStatus: Int, requestCallback: RequestCallback<Boolean?>?) {
        DBRecentHelper.getInstance().upRecentContactDisturb(groupId, currentConversationStatus, requestCallback)
    }

    override fun insertIMUser(imuserInfo: IMUserInfo) {
        DBImUserHelper.getInstance().insertIMUser(imuserInfo)

    }

    override fun setBaseUserMsg(userSetting: String?, requestCallback: RequestCallback<String>?) {
        DggIMHttp.setBaseUserMsg(userSetting)
            .subscribe(object : ImBaseObserver<IMUserInfo>() {
                override fun onSuccess(data: IMUserInfo?) {
                    // data!! throws if the server returned no body, and that happens before the
                    // database update and the callback. The stored userSetting comes from the
                    // response, not from the argument.
                    ImUserDataHelper.getInstance().notifyReceiveMessages(data!!)
                    DBImUserHelper.getInstance().updateCurrentUser(ChipsIMSDK.getUserId(), data.userSetting)
                    requestCallback?.onSuccess("设置成功")
                }

                // Any failure is reported as the OKHTTP_ERROR code with the QUERY_ERROR message.
                override fun onError(msg: String?) {
                    requestCallback?.onError(
                            ImResponseCode.OKHTTP_ERROR.code,
                            ImResponseCode.QUERY_ERROR.value
                    )
                }
            })
    }

    override fun setNickNameMsg(nickName: String?, requestCallback: RequestCallback<String>?) {
        DggIMHttp.setNickNameMsg(nickName)
                .subscribe(object : ImBaseObserver<IMUserInfo>() {
                    override fun onSuccess(data: IMUserInfo?) {
                        // A null response passes a null nickname to the database helper rather
                        // than throwing, unlike setBaseUserMsg. The update is keyed by the current
                        // SDK user id.
                        DBImUserHelper.getInstance().updateNickname(ChipsIMSDK.getUserId(), data?.nickName)
                        requestCallback?.onSuccess("设置成功")
                    }

                    override fun onError(msg: String?) {
                        requestCallback?.onError(
                                ImResponseCode.OKHTTP_ERROR.code,
                                ImResponseCode.QUERY_ERROR.value
                        )
                    }
                })
    }

    override fun updateStrongRemindDeal(isStrongRemind: Int, msgId: String?) {
        // Strong-remind and read-list updates keyed by msgId. updateStrongRemind below is keyed by
        // groupId, and updateAllStrongRemind takes no key.
        DBRecentHelper.getInstance().updateStrongRemindDeal(isStrongRemind, msgId)
    }

    override fun updateReadedList(readedList: String, msgId: String?) {
        DBRecentHelper.getInstance().updateReadedList(readedList, msgId)
    }

    override fun updateAllStrongRemind() {
        DBRecentHelper.getInstance().updateAllStrongRemind()
    }

    override fun updateStrongRemind(isStrongRemind: Int, groupId: String?) {
        DBRecentHelper.getInstance().updateStrongRemind(isStrongRemind, groupId)
    }

    override fun queryMessageSuccessVoiceOrVideo(groupId: String, requestCallback: RequestCallback<Int>?) {
        DBMessageHelper.getInstance().queryMessageSuccessVoiceOrVideo(groupId, requestCallback)
    }

    override fun getTokenForRtxTencent(groupId: String?, requestCallback: RequestCallback<TencentRtcUserInfo?>?) {
        // Sends the current SDK user id with groupId. A null response is passed to onSuccess as
        // is.
        DggIMHttp.getTokenForRtxTencent(ChipsIMSDK.getUserId(), groupId)
                .subscribe(object : ImBaseObserver<TencentRtcUserInfo?>() {
                    override fun onSuccess(data: TencentRtcUserInfo?) {
                        requestCallback?.onSuccess(data)
                    }

                    override fun onError(msg: String?) {
                        // Failures use the QUERY_ERROR code, whereas the other HTTP calls in this
                        // class use the OKHTTP_ERROR code.
                        requestCallback?.onError(
                                ImResponseCode.QUERY_ERROR.code,
                                ImResponseCode.QUERY_ERROR.value
                        )
                    }
                })
    }

    override fun queryMessageByLocalMsgId(localMsgId: String, requestCallback: RequestCallback<IMMessage?>?) {
        DBMessageHelper.getInstance().queryMessageByLocalMsgId(localMsgId, requestCallback)
    }

    override fun getFirstGropPhoneMessege(groupId: String, requestCallback: RequestCallback<IMMessage>?) {
        // Two overloads: this one is scoped to one group, and the one with only a callback goes to
        // DBMessageHelper's unscoped variant.
        DBMessageHelper.getInstance().getFirstGropPhoneMessege(groupId, requestCallback)
    }

    override fun queryFirstUnreadMessage(groupId: String, count: Int, requestCallback: RequestCallback<List<IMMessage?>?>?) {
        DBMessageHelper.getInstance().queryFirstUnreadMessage(groupId, count, requestCallback)
    }

    override fun getFirstGropPhoneMessege(requestCallback: RequestCallback<IMMessage>?) {
        DBMessageHelper.getInstance().getFirstGropPhoneMessege(requestCallback)
    }

    override fun queryFirstDayByTime(groupId: String?, time: Long?, requestCallback: RequestCallback<IMMessage?>?) {
        DBMessageHelper.getInstance().queryFirstDayByTime(groupId, time, requestCallback)
    }

    override fun queryMessageByMessageId(messageId: String?, requestCallback: RequestCallback<IMMessage?>?) {
        DBMessageHelper.getInstance().queryMessageByMessageId(messageId, requestCallback)
    }

    override fun queryGroupMessages(isGroup: Boolean, groupId: String?, mesgclass: List<Int?>, requestCallback: RequestCallback<List<IMMessage?>?>?) {
        // Drops null class entries the same way getMessageList does before querying.
        DBMessageHelper.getInstance().queryGroupMessages(isGroup, groupId, mesgclass.filterNotNull(), requestCallback)
    }

    override fun queryRecentContactByP2PIsStrongRemind(requestCallback: RequestCallback<List<RecentContact?>?>) {
        DBRecentHelper.getInstance().queryRecentContactByP2PIsStrongRemind(requestCallback)
    }

    override fun queryImRoleById(imUserId: String, callback: RequestCallback<IMRole?>?) {
        // Passes the id and callback straight to DBImUserHelper; the IMRole result may be null.
        DBImUserHelper.getInstance().queryImRoleById(imUserId, callback)
    }



}
