/*
 * Listener given every notification result the receiver forwards, whatever its action type.
 */
package com.renmerio.cpspush.back

import android.content.Context

import com.tencent.android.tpush.XGPushClickedResult

/**
 * 通知消息回调
 */
interface PushNotificationCallback {
    fun onNotificationResult(context: Context?, result: XGPushClickedResult?)

}
