/*
 * Holds the two notification callbacks in one lazily created instance shared across the process.
 * The push receiver reads them whenever a notification result arrives.
 */
package com.renmerio.cpspush

import com.renmerio.cpspush.back.PushNotificationCallback
import com.renmerio.cpspush.back.PushOperateCallback

class PushHelper private constructor() {
    private var callback: PushOperateCallback? = null//通知消息点击/删除回调


    private var notificationCallback: PushNotificationCallback? =
        null//通知栏消息回调

    fun setPushClick(callback: PushOperateCallback) {
        this.callback = callback
    }

    fun getPushClick(): PushOperateCallback? {
        return callback
    }

    fun setNotificationCallback(callback: PushNotificationCallback) {
        this.notificationCallback = callback
    }

    fun getNotificationCallback(): PushNotificationCallback? {
        return notificationCallback
    }

    companion object {
        /**
         * Creation is synchronized, so concurrent first accesses still get a single instance.
         */
        val instance: PushHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PushHelper()
        }
    }
}
