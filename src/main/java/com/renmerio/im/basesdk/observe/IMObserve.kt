package com.renmerio.im.basesdk.observe

import com.renmerio.im.basesdk.bean.UserTagBean
import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.Observer
import com.renmerio.im.basesdk.sdk.StatusCode

/**
 * All registration methods share one contract: register=true adds the observer and false removes
 * it. A null observer may be passed when unregistering, where it has no effect, but registering
 * null throws. Adding the same instance twice keeps one entry, so each event reaches it once.
 * Removal matches by equality, so callers should pass back the instance they registered. Each
 * observer type has its own list, so registering for one event never delivers another.
 */
interface IMObserve {
    /**
     * 数据库创建观察者,类似于消息中心是否创建
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeClientDB(observer: Observer<Boolean>?, register:Boolean)

    /**
     * 消息接收观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeReceiveMessage(observer: Observer<IMMessage>?, register:Boolean)

    /**
     * 点击通知栏 创建观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeClickRecentContact(observer: Observer<RecentContact>?, register:Boolean)

    /**
     * 更新消息中心最新一条消息的创建观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeRecentContact(observer: Observer<RecentContact>?, register:Boolean)

    /**
     * 更新标签列表创建的观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeTagList(observer: Observer<List<UserTagBean>>?, register:Boolean)

    /**
     * 实时消息接收观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeReceiveRealTimeMessage(observer: Observer<IMMessage>?, register:Boolean)

    /**
     * 透传消息创建的观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeTransparentMessage(observer: Observer<IMMessage>?, register:Boolean)

    /**
     * 语音消息完结  创建观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeReceiveVoiceFinishMessage(observer: Observer<IMMessage>?, register:Boolean)

    /**
     * 接收群语音消息  创建观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeReceiveGroupVoiceMessage(observer: Observer<IMMessage>?, register:Boolean)

    /**
     * 登录状态创建观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeLoginStatus(observer: Observer<StatusCode>?, register:Boolean)

    /**
     * 前后台切换创建观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeBackgroundStatus(observer: Observer<Boolean>?, register:Boolean)

    /**
     *用于判断消息中心是否第一次加载一屏完成，是否清除消息未读数
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeClearUnread(observer: Observer<Boolean>?, register:Boolean)

    /**
     * 同步消息创建观察者
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeReceiveSyncMessage(observer: Observer<IMMessage>?, register:Boolean)

    /**
     * 语音视频会话的同步
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeVoiceVideoMessage(observer: Observer<IMMessage>?, register:Boolean)


    /**
     * 语音已读
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeVoiceRemindMessage(observer: Observer<IMMessage>?, register:Boolean)

    /**
     * 实时音视频消息信令
     * @param observer 方法执行后的返回值
     * @param register true为创建观察者,false为解除观察者
     */
    fun observeSendTencentRtcMessage(observer: Observer<IMMessage>?, register:Boolean)
}
