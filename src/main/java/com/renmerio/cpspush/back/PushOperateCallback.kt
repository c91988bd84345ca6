/*
 * Listener split by action: the receiver calls one method for clicks and the other for deletions.
 */
package com.renmerio.cpspush.back

import android.content.Context

import com.tencent.android.tpush.XGPushClickedResult

interface PushOperateCallback {
    fun onNotificationDeleteResult(context: Context?, result: XGPushClickedResult?);
    fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?);
}
