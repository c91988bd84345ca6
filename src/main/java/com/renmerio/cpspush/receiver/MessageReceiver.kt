/*
 * Receives the push service's broadcast results and mostly just logs them under the TPush tag.
 * Registration and unregistration outcomes become a success or failure text chosen by the error
 * code, with zero meaning success. Clicked-notification results are the only ones passed on. They
 * go through the shared PushHelper instance to whichever callbacks the app has registered. Tag,
 * attribute and account results are ignored.
 */
package com.renmerio.cpspush.receiver

import android.content.Context
import android.util.Log

import com.renmerio.cpspush.PushHelper
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class MessageReceiver : XGPushBaseReceiver() {

    //  通知展示
    override fun onNotificationShowedResult(p0: Context?, p1: XGPushShowedResult?) {
        Log.v("TPush", "onNotificationShowedResult:$p1---context$p0")
    }

    //  注册结果回调
    override fun onRegisterResult(context: Context?, errorCode: Int, message: XGPushRegisterResult?) {
        // Without a context or a result there is nothing to log, so the call returns silently.
        if(context == null || message == null) {
            return
        }
        var text = ""
        // Error code 0 counts as success, and the token is read from the result. Any other code
        // logs the result text followed by that code.
        text = if (errorCode == 0) {
            // 在这里拿token
            val token = message.token
            "注册成功，token：$token"
        } else {
            message.toString() + "注册失败，错误码：" + errorCode
        }
        Log.d("TPush", text)
    }


    //  透传消息回调
    override fun onTextMessage(context: Context?, textMessage: XGPushTextMessage?) {
        Log.v("TPush", "onTextMessage:$textMessage---context$context")
    }

    override fun onUnregisterResult(context: Context?, errorCode: Int) {
        if(context == null) {
            return
        }
        // As with registration, only 0 counts as success; any other code is appended to the
        // failure text.
        val text = if (errorCode == 0) {
            "反注册成功"
        } else {
            "反注册失败" + errorCode
        }
        Log.d("TPush", text)
    }

    override fun onSetTagResult(context: Context?, errorCode: Int, tagName: String?) {
    }

    override fun onDeleteTagResult(context: Context?, errorCode: Int, tagName: String?) {
    }

    override fun onSetAttributeResult(p0: Context?, p1: Int, p2: String?) {

    }

    override fun onQueryTagsResult(p0: Context?, p1: Int, p2: String?, p3: String?) {

    }

    override fun onDeleteAttributeResult(p0: Context?, p1: Int, p2: String?) {

    }

    override fun onSetAccountResult(p0: Context?, p1: Int, p2: String?) {

    }

    override fun onDeleteAccountResult(p0: Context?, p1: Int, p2: String?) {

    }

    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        // The action type is compared as an Int against the two notification actions. A clicked
        // result goes to the click callback, a deleted one to the delete callback, and any other
        // type to neither.
        if (result!!.actionType.toInt() == NotificationAction.clicked.type) {
            // 通知在通知栏被点击

            PushHelper.instance.getPushClick()?.onNotificationClickedResult(context,result);

        } else if (result.actionType.toInt() == NotificationAction.delete.type) {
            // 通知被清除
            PushHelper.instance.getPushClick()?.onNotificationDeleteResult(context,result);
        }

        // Runs for every result, whatever its action type, after the click or delete dispatch.
        // Each callback is skipped if it has not been set.
        PushHelper.instance.getNotificationCallback()?.onNotificationResult(context, result)

        Log.v("TPush", "广播接收到通知tpush:$result---context$context")
    }

}
