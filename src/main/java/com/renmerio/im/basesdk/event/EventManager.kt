/*
 * Forwards IM events such as incoming messages, connection state, recent conversations, tag lists,
 * foreground status and unread clearing to the singleton IMObserveImp.with. Most methods pass the
 * observer call to RxManager.timer with a delay of 10 in TimeUnit.MICROSECONDS, so the observer
 * runs inside that timer callback rather than directly in the caller. Five methods call the
 * observer directly: clickRecentContact, receiveSyncMessages, notifyVoiceVideoCall,
 * sendTencentRtCMessages and sendVoiceRemindMessages. Two receive paths drop blacklisted messages
 * before anything is scheduled. Apart from the lazily created instance, no state is held.
 */
package com.renmerio.im.basesdk.event

import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.observe.IMObserveImp
import com.renmerio.im.basesdk.utils.RxManager
import java.util.concurrent.TimeUnit

/**
 * The private constructor means the only instance is the one exposed through with.
 */
class EventManager private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy creates the instance under a lock on first access, and every later
         * read returns that same object.
         */
        @JvmStatic
        val with: EventManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { EventManager() }
    }


    /**
     * 后台管理消息通知
     * @param imMessage
     */
    fun notifyBackgroundManagerMessage(imMessage: IMMessage) {
        // This uses the same observer method as receiveMessages, notifyReceiveMessage, but applies
        // neither the blacklist check nor the current-group check.
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyReceiveMessage(imMessage)
        }
    }

    /**
     * 连接状态事件
     */
    fun handleConnectEvent(code:Int,msg:String?) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            // msg must be non-null. The !! throws NullPointerException when the timer callback
            // runs, not when handleConnectEvent is called.
            IMObserveImp.with.handleConnectEvent(code, msg!!)
        }
    }

    /**
     * 群聊天_通知群信息改变
     */
    fun notifyTeamChang(recentContact: RecentContact) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyTeamChang(recentContact)
        }
    }

    /**
     * 接收当前群的im消息
     * @param imMessage
     */
    fun receiveMessages(imMessage: IMMessage) {
        //屏蔽掉黑名单接口
        if (imMessage.inBlackList()) {
            // A blacklisted message returns before any timer is scheduled, so no observer ever
            // sees it.
            return
        }
        // Only messages for the group that ImGroupDataHelper reports as current are forwarded. For
        // example, with current group A, a message whose groupId is B is dropped with no
        // notification.
        if (imMessage.groupId == ImGroupDataHelper.instance.currentGroupId()) {
            RxManager.timer(10, TimeUnit.MICROSECONDS) {
                IMObserveImp.with.notifyReceiveMessage(imMessage)
            }
        }

    }

    /**
     * 最近会话
     * @param recentContact
     */
    fun recentContact(recentContact: RecentContact) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyRecentContact(recentContact)
        }
    }

    /**
     * 删除会话时通知最近联系人变化
     * @param recentContact
     */
    fun recentContactWhenDeleteConversation(recentContact: RecentContact) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyRecentContactWhenDeleteConversation(recentContact)
        }
    }

    /**
     * 点击最近会话
     * @param recentContact
     */
    fun clickRecentContact(recentContact: RecentContact) {
        // This has no timer, so the observer runs on the caller's thread before this method
        // returns.
        IMObserveImp.with.clickNotifyRecentContact(recentContact)
    }


    /**
     * 最近会话
     * @param recentContacts
     */
    fun recentContact(recentContacts: List<RecentContact>) {
        for (contact in recentContacts) {
            // Each contact gets its own timer. Three contacts schedule three separate callbacks,
            // and an empty list schedules none.
            RxManager.timer(10, TimeUnit.MICROSECONDS) {
                IMObserveImp.with.notifyRecentContact(contact)
            }
        }
    }

    /**
     * 标签变化通知
     * @param userTagBeans
     */
    fun notifyTag(userTagBeans: List<UserTagBean?>) {
        // Null entries are left out of what the observers get.
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            // The lambda captures the list reference and filters when the timer fires. A caller
            // that changes a mutable list before then affects what observers get.
            IMObserveImp.with.notifyTagList(userTagBeans.filterNotNull())
        }
    }

    /**
     * 接收实时消息
     * @param imMessage
     */
    fun receiveRealTimeMessages(imMessage: IMMessage) {
        //屏蔽掉黑名单接口
        if (imMessage.inBlackList()) {
            // Unlike receiveMessages, there is no current-group check, so real-time messages from
            // any group pass once past the blacklist.
            return
        }
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyRealTimeReceiveMessage(imMessage)
        }
    }

    /**
     * 透传消息
     * @param imMessage
     */
    fun transparentMessages(imMessage: IMMessage) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyTransparentMessage(imMessage)
        }
    }

    /**
     * 语音结束消息
     * @param imMessage
     */
    fun receiveVoiceFinishMessages(imMessage: IMMessage) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyReceiveVoiceFinishMessage(imMessage)
        }
    }

    /**
     * 群语音消息
     * @param imMessage
     */
    fun receiveGroupVoiceMessages(imMessage: IMMessage) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyReceiveGroupVoiceMessage(imMessage)
        }
    }

    /**
     * 应用是否处在前后台
     * @param isForegroundBackground
     */
    fun notifyBackgroundStatus(isForegroundBackground: Boolean) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.notifyBackgroundStatus(isForegroundBackground)
        }
    }

    /**
     * 清除未读
     * @param isClearUnread
     */
    fun notifyClearUnread(isClearUnread: Boolean) {
        RxManager.timer(10, TimeUnit.MICROSECONDS) {
            IMObserveImp.with.clearUnread(isClearUnread)
        }
    }

    /**
     * 同步消息
     * @param imMessage
     */
    fun receiveSyncMessages(imMessage: IMMessage) {
        // Sync messages go to the observer synchronously, with no timer and no blacklist check.
        IMObserveImp.with.receiveSyncMessages(imMessage)
    }


    /**
     * 音视频通话通知
     * @param imMessage
     */
    fun notifyVoiceVideoCall(imMessage: IMMessage) {
        // This method and the two below it also call the observer directly, with no timer and no
        // blacklist filtering.
        IMObserveImp.with.notifyVoiceVideoCall(imMessage)
    }

    /**
     * 发送腾讯实时音视频消息
     * @param imMessage
     */
    fun sendTencentRtCMessages(imMessage: IMMessage) {
        IMObserveImp.with.sendTencentRtCMessages(imMessage)
    }

    /**
     * 语音提醒消息
     * @param imMessage
     */
    fun sendVoiceRemindMessages(imMessage: IMMessage){
        IMObserveImp.with.sendVoiceRemindMessages(imMessage)
    }

}
