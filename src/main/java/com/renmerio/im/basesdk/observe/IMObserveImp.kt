/*
 * Keeps one copy-on-write list of Observer per event kind in a single shared instance. The observe
 * methods add or remove a listener through registerAll, and each notify-style method walks the
 * matching list and calls onEvent with its payload. Connection status, database readiness and
 * received messages are first delayed by an Observable.timer and delivered inside the subscribeRx
 * block; every other event is delivered directly on the caller's thread. Because the lists are
 * CopyOnWriteArrayList, each loop iterates a snapshot, so a listener may register or unregister
 * during delivery without a ConcurrentModificationException.
 */
package com.renmerio.im.basesdk.observe

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.ResponseCode
import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.subscribeRx
import com.renmerio.im.basesdk.sdk.Observer
import com.renmerio.im.basesdk.sdk.StatusCode
import com.renmerio.im.basesdk.utils.IMLogUtil
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * 创建观察者模式
 */
class IMObserveImp  private constructor() : IMObserve {

    companion object {
        /**
         * The lazy block uses SYNCHRONIZED mode, so the private constructor runs once even under
         * concurrent first access; every caller shares these lists through `with`.
         */
        val with by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { IMObserveImp() }
    }

    /**
     * Filled and emptied by observeClientDB, read by notifyDB, and wiped in bulk by
     * clearObserveClientDB.
     */
    private val dbObservers = CopyOnWriteArrayList<Observer<Boolean>>()//消息中心

    private val statusCodeObservers = CopyOnWriteArrayList<Observer<StatusCode>>()

    /**
     * Read only by notifyTeamChang.
     */
    private val teamMemberChangeObservers = CopyOnWriteArrayList<Observer<RecentContact>>()

    private val receiveMessageObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    private val recentContactObservers = CopyOnWriteArrayList<Observer<RecentContact>>()

    private val tagListObservers = CopyOnWriteArrayList<Observer<List<UserTagBean>>>()

    private val receiveRealTimeMessageObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    private val receiveVoiceFinishMessageObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    /**
     * Registered through observeBackgroundStatus and fired by notifyBackgroundStatus with the
     * caller's flag passed unchanged.
     */
    private val foregroundCallbackObserver = CopyOnWriteArrayList<Observer<Boolean>>()

    private val receiveSyncMessageObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    private val voiceVideoObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    private val tencentRtcObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    /**
     * This property has the same name as the clickNotifyRecentContact function; Kotlin keeps the
     * two apart, and the function iterates this list.
     */
    private val clickNotifyRecentContact = CopyOnWriteArrayList<Observer<RecentContact>>()

    private val receiveGroupVoiceMessageObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    private val voiceRemindObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    private val clearUnreadObservers = CopyOnWriteArrayList<Observer<Boolean>>()

    private val transparentMessageObservers = CopyOnWriteArrayList<Observer<IMMessage>>()

    /**
     * 接收所有连接通知
     */
    @Synchronized
    fun handleConnectEvent(code: Int, msg: String) {
        // @Synchronized only serialises scheduling the 10 ms timer; the body below runs later in
        // the subscribeRx callback, outside the lock.
        val subscribe1 = Observable.timer(10, TimeUnit.MILLISECONDS)
        subscribe1.subscribeRx {
            // FORBIDDEN codes end the callback here, so neither the SDK-wide status nor any
            // listener is updated.
            if (code == StatusCode.FORBIDDEN.index) return@subscribeRx
            IMLogUtil.d("code===>:$code" + "msg:"+msg)
            // getStatusCode falls back to ERROR rather than null, so the !! holds for any int; the
            // status is stored in ChipsIMSDK before any listener hears it.
            val value = getStatusCode(code)!!
            ChipsIMSDK.setStatusCode(value)
            val iterator = statusCodeObservers.iterator()
            while (iterator.hasNext()) {
                // For CONNECT_SUCCESS the stored status is SYNC_SYNC_MESSAGE_READ (from
                // getStatusCode), but listeners receive LOGINSUCCEED instead; any other code, e.g.
                // TOKEN_ERROR, reaches listeners as the mapped value, UNAUTHORIZED.
                if (code == ResponseCode.CONNECT_SUCCESS.index) {
                    iterator.next().onEvent(StatusCode.LOGINSUCCEED)
                } else {
                    iterator.next().onEvent(value)
                }
            }
        }
    }

    /**
     * isSuccess is dereferenced once per listener inside the delayed callback, so it must be
     * non-null whenever at least one database observer is registered; with an empty list it is
     * never read.
     */
    fun notifyDB(isSuccess: Boolean?) {
        val observable = Observable.timer(10, TimeUnit.MILLISECONDS)
        observable.subscribeRx {
            val iterator = dbObservers.iterator()
            while (iterator.hasNext()) {
                iterator.next().onEvent(isSuccess!!)
            }
        }
    }

    fun notifyTeamChang(recentContact: RecentContact) {
        val iterator = teamMemberChangeObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(recentContact)
        }
    }

    /**
     * Uses a 20 ms timer, twice the delay of connection and database events, before handing the
     * message to every receive-message listener.
     */
    fun notifyReceiveMessage(imMessage: IMMessage) {
        val observable = Observable.timer(20, TimeUnit.MILLISECONDS)
        observable.subscribeRx {
            val iterator = receiveMessageObservers.iterator()
            while (iterator.hasNext()) {
                iterator.next().onEvent(imMessage)
            }
        }

    }

    /**
     * Deleted contacts are filtered out here, so ordinary update listeners only see live
     * conversations.
     */
    fun notifyRecentContact(recentContact: RecentContact) {
        if (!recentContact.isDelete()) {
            val iterator = recentContactObservers.iterator()
            while (iterator.hasNext()) {
                iterator.next().onEvent(recentContact)
            }
        }
    }

    /**
     * 删除会话时也通知观察者，不检查删除状态
     */
    fun notifyRecentContactWhenDeleteConversation(recentContact: RecentContact) {
        // Shares recentContactObservers with notifyRecentContact, so listeners must inspect
        // isDelete themselves to tell a removal from an update.
        val iterator = recentContactObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(recentContact)
        }
    }

    /**
     * 通知点击最近会话的观察者
     */
    fun clickNotifyRecentContact(recentContact: RecentContact) {
        val iterator = clickNotifyRecentContact.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(recentContact)
        }
    }

    /**
     * Listeners all receive the same list reference that the caller passed in.
     */
    fun notifyTagList(userTagBeans: List<UserTagBean>) {
        val iterator = tagListObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(userTagBeans)
        }
    }

    fun notifyRealTimeReceiveMessage(imMessage: IMMessage) {
        val iterator = receiveRealTimeMessageObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(imMessage)
        }
    }

    fun notifyTransparentMessage(imMessage: IMMessage) {
        val iterator = transparentMessageObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(imMessage)
        }
    }

    /**
     * Each observe method only selects its backing list and hands it to registerAll, so the
     * register/unregister rules are identical across all event kinds.
     */
    override fun observeClientDB(observer: Observer<Boolean>?, register: Boolean) {
        registerAll(dbObservers, observer, register)
    }

    override fun observeReceiveMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(receiveMessageObservers, observer, register)
    }

    override fun observeClickRecentContact(observer: Observer<RecentContact>?, register: Boolean) {
        registerAll(clickNotifyRecentContact, observer, register)
    }

    override fun observeRecentContact(observer: Observer<RecentContact>?, register: Boolean) {
        registerAll(recentContactObservers, observer, register)
    }

    override fun observeTagList(observer: Observer<List<UserTagBean>>?, register: Boolean) {
        registerAll(tagListObservers, observer, register)
    }

    /**
     * Removes every database listener regardless of who registered it; the size check just skips
     * clearing an already empty list.
     */
    fun clearObserveClientDB() {
        if (dbObservers.size > 0) {
            dbObservers.clear()
        }
    }

    override fun observeReceiveRealTimeMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(receiveRealTimeMessageObservers, observer, register)
    }

    override fun observeTransparentMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(transparentMessageObservers, observer, register)
    }

    override fun observeReceiveVoiceFinishMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(receiveVoiceFinishMessageObservers, observer, register)
    }

    override fun observeReceiveGroupVoiceMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(receiveGroupVoiceMessageObservers, observer, register)
    }

    override fun observeLoginStatus(observer: Observer<StatusCode>?, register: Boolean) {
        registerAll(statusCodeObservers, observer, register)
    }

    override fun observeBackgroundStatus(observer: Observer<Boolean>?, register: Boolean) {
        registerAll(foregroundCallbackObserver, observer, register)
    }

    override fun observeClearUnread(observer: Observer<Boolean>?, register: Boolean) {
        registerAll(clearUnreadObservers, observer, register)
    }

    override fun observeReceiveSyncMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(receiveSyncMessageObservers, observer, register)
    }

    override fun observeVoiceVideoMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(voiceVideoObservers, observer, register)
    }

    override fun observeVoiceRemindMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(voiceRemindObservers, observer, register)
    }

    override fun observeSendTencentRtcMessage(observer: Observer<IMMessage>?, register: Boolean) {
        registerAll(tencentRtcObservers, observer, register)
    }

    /**
     * Delivers synchronously; the flag is forwarded as given with no change-detection, so repeated
     * identical values reach listeners each time.
     */
    fun notifyBackgroundStatus(isBackground: Boolean) {
        val iterator = foregroundCallbackObserver.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(isBackground)
        }
    }

    /**
     * Forwards the flag to every listener registered through observeClearUnread, on the caller's
     * thread.
     */
    fun clearUnread(isclearUnread: Boolean) {
        val iterator = clearUnreadObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(isclearUnread)
        }
    }

    fun notifyReceiveVoiceFinishMessage(imMessage: IMMessage) {
        val iterator = receiveVoiceFinishMessageObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(imMessage)
        }
    }

    fun notifyReceiveGroupVoiceMessage(imMessage: IMMessage) {
        val iterator = receiveGroupVoiceMessageObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(imMessage)
        }
    }

    /**
     * Feeds listeners registered via observeReceiveSyncMessage.
     */
    fun receiveSyncMessages(imMessage: IMMessage) {
        val iterator = receiveSyncMessageObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(imMessage)
        }
    }

    fun sendTencentRtCMessages(messages: IMMessage) {
        // A message for which inBlackList() is true is dropped before any RTC listener sees it.
        if(messages.inBlackList()){
            return
        }
        val iterator = tencentRtcObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(messages)
        }
    }

    /**
     * Feeds listeners registered via observeVoiceRemindMessage.
     */
    fun sendVoiceRemindMessages(imMessage: IMMessage) {
        val iterator = voiceRemindObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(imMessage)
        }
    }

    /**
     * Feeds listeners registered via observeVoiceVideoMessage.
     */
    fun notifyVoiceVideoCall(imMessage: IMMessage) {
        val iterator = voiceVideoObservers.iterator()
        while (iterator.hasNext()) {
            iterator.next().onEvent(imMessage)
        }
    }

    /**
     * 获取状态码
     */
    fun getStatusCode(code: Int): StatusCode? {
        // Codes are compared in this order and the first match wins; both CONNECT_DISCONNECT and
        // CONNECT_FAILED map to DISCONNECED, and any unlisted code maps to ERROR, so the nullable
        // return never actually yields null.
        IMLogUtil.d("code:" + code)
        return if (code == ResponseCode.CONNECT_DISCONNECT.index) {
            StatusCode.DISCONNECED
        } else if (code == ResponseCode.CONNECT_OFFLINE.index) {
            StatusCode.KICK_OUT
        } else if (code == ResponseCode.CONNECT_FAILED.index) {
            StatusCode.DISCONNECED
        } else if (code == ResponseCode.CONNECT_SUCCESS.index) {
            StatusCode.SYNC_SYNC_MESSAGE_READ
        } else if (code == ResponseCode.TOKEN_ERROR.index) {
            StatusCode.UNAUTHORIZED
        } else if (code == ResponseCode.SYNC_MESSAGE.index) {
            StatusCode.SYNC_MESSAGE
        } else if (code == ResponseCode.SYNC_MESSAGE_SUCCESS.index) {
            StatusCode.SYNC_MESSAGE_SUCCESS
        } else if (code == ResponseCode.LOGINOUT.index) { //主动登出
            StatusCode.LOGINOUT

        } else {
            StatusCode.ERROR
        }
    }

    /**
     * Registering adds the observer only if it is not already present, so one unregister call is
     * enough to remove it. A null observer with register true fails the contains check and then
     * throws on the !!; with register false, removing null just leaves the list unchanged.
     */
    private fun <T> registerAll(observerList: CopyOnWriteArrayList<Observer<T>>, observer: Observer<T>?, register: Boolean) {
        if (register) {
            if (!observerList.contains(observer)) {
                observerList.add(observer!!)
            }
        } else {
            observerList.remove(observer)
        }
    }
}
