/*
 * Groups a list of messages by groupId into one shared map, keeps each group ordered by
 * createTime, and turns the newest message of each group into a RecentContact. syncMessageToMap
 * must run before createRecentLists, because both use the same messageMap held by the single
 * instance behind with. sendPushMessage reports the sync status in two steps, and the second step
 * comes after a 4-second timer that cancelPushRx can stop. getReceived separately reads a list of
 * message ids from a JSON string.
 */
package com.renmerio.im.basesdk.helper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.bean.ReceivedBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.roomhelper.DBImUserHelper
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper
import com.renmerio.im.basesdk.observe.IMObserveImp
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class SyncMessageHelper private constructor() {
    private var mDisposablePush: Disposable? = null
    /**
     * Filled by syncMessageToMap and read by createRecentLists. syncMessageToMap returns this same
     * object, so its next call clears what an earlier caller holds.
     */
    private val messageMap = HashMap<String, ArrayList<IMMessage>>()

    /**
     * server之前返回的最后一条消息数据
     * 将消息按照groupId分组并保存到map中
     *
     * @param messageList 待排序的数据集合
     * @return 排序好的结果
     */
    fun syncMessageToMap(messageList: ArrayList<IMMessage>?): HashMap<String, ArrayList<IMMessage>> {
        // Clearing first makes each call reflect only the given list. A null list leaves the map
        // empty, and createRecentLists then yields no contacts.
        messageMap.clear()
        if (messageList == null) {
            return messageMap
        }
        for (message in messageList) {
            // A group that holds only isRemoveSession messages gets no entry, so it also gets no
            // recent contact.
            if (message.isRemoveSession()) {
                continue
            }
            if (messageMap.containsKey(message.groupId)) {
                val groupMessage = messageMap[message.groupId]!!
                // Re-sorting after each add keeps the list ascending by createTime. For example,
                // times 30 then 10 in one group give [30], then [10, 30].
                groupMessage.add(message)
                //按照时间排序
                messageSort(groupMessage)
                //将排序好的数据重新添加
                messageMap[message.groupId!!] = groupMessage
            } else {
                val groupMessage = ArrayList<IMMessage>()
                groupMessage.add(message)
                messageMap[message.groupId!!] = groupMessage
            }
        }
        return messageMap
    }

    /**
     * 按照消息的时间重新排序
     *
     * @param imMessageList 需要排序的数据
     */
    fun messageSort(imMessageList: ArrayList<IMMessage>) {
        imMessageList.sortWith(object : Comparator<IMMessage> {
            override fun equals(obj: Any?): Boolean {
                return false
            }

            override fun compare(p0: IMMessage, p1: IMMessage): Int {
                // Ascending order puts older messages first, and sortWith is stable, so messages
                // with equal times keep their arrival order.
                return p0.createTime.compareTo(p1.createTime)
            }

        })
    }

    /**
     * @return 根据保存的数据生产会话记录集合
     */
    fun createRecentLists(): List<RecentContact> {
        val recentContactList = ArrayList<RecentContact>()
        for ((_, value) in messageMap) {
            // Every group is created with one message; after messageSort the newest is last.
            val lastIMMessage = value[value.size - 1]
            // For the example group [10, 30], the contact is built from the message with time 30.
            val recentContact = createRecentByMessage(lastIMMessage)
            recentContactList.add(recentContact)
        }
        return recentContactList
    }

    fun createRecentByMessage(message: IMMessage): RecentContact {
        val contact = RecentContact()
        val userId = ChipsIMSDK.getUserId()
        val isTeam = SessionTypeEnum.Team == message.getSessionType()
        val isSelf = message.getSenderCount() == userId
        contact.lastMsg = message
        contact.operateTime = message.createTime
        contact.groupId = message.groupId!!
        contact.lastMsgCreateTime = message.createTime
        contact.groupOrder = 0
        if (!message.ait.isNullOrEmpty()) {
            contact.setImLastMsgAit(message.ait)
        }
        // receiveId is set only for one-to-one sessions whose last message came from someone other
        // than the logged-in user. Team sessions and the user's own messages leave it unset.
        if (!isSelf && !isTeam) {
            contact.receiveId = message.sender
        }
        return contact
    }

    /**
     * 查询数据库中最新的一条消息的时间，以便在离线消息的回调里面查询数据
     */
    fun queryLastMessageTime(onSuccess: (Long) -> Unit) {
        // The latest time arrives through onSuccess rather than as a return value, so callers
        // continue inside the callback.
        DBMessageHelper.getInstance().queryLastMessage(onSuccess)
    }

    /**
     * 消息同步完成
     */
    fun sendPushMessage() {
        // The SYNC_MESSAGE status and event are sent at once. The success status follows only when
        // the timer fires on the main thread.
        ChipsIMSDK.setStatusCode(StatusCode.SYNC_MESSAGE)
        IMObserveImp.with.handleConnectEvent(StatusCode.SYNC_MESSAGE.index, "同步数据")

        //真正的同步数据库结束，比对人员及j需要耐心更新，延迟4s钟有些设备操作数据库较慢，会存在数据未入库与其他数据一起更新，体验不好
        mDisposablePush = Observable.timer(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            ChipsIMSDK.setStatusCode(StatusCode.SYNC_MESSAGE_SUCCESS)
                            IMObserveImp.with.handleConnectEvent(StatusCode.SYNC_MESSAGE_SUCCESS.index, "同步完毕")
                            //数据同步完成后统一更新数据中的人员信息之后发出广播
                            DBImUserHelper.getInstance().queryAllUser()
                        },
                        {

                        }
                )

    }

    /**
     * Disposing before the 4 seconds pass stops the success status, the event and the user query.
     * The field is reset, so a second call does nothing.
     */
    fun cancelPushRx() {
        if (null != mDisposablePush) {
            mDisposablePush!!.dispose()
            mDisposablePush = null
        }
    }

    companion object {
        /**
         * Synchronized lazy creation gives one shared instance, so messageMap and the pending
         * timer are shared by every caller.
         */
        val with: SyncMessageHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SyncMessageHelper()
        }
    }

    fun getReceived(json: String?): ReceivedBean {
        val received = ReceivedBean()
        try {
            val jsonObject = JSONObject(json!!)
            // If the msgId key is missing or the JSON cannot be parsed, the returned bean keeps
            // msgId as ReceivedBean sets it by default.
            if (jsonObject.has("msgId")) {
                val msgIdArr = jsonObject.getJSONArray("msgId")
                val length = msgIdArr.length()
                val msgIdArrayList = ArrayList<String>()
                for (j in 0 until length) {
                    msgIdArrayList.add(msgIdArr.getString(j))
                }
                received.msgId = msgIdArrayList
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return received
    }
}
