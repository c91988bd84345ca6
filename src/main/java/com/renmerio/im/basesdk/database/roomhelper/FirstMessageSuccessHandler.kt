/*
 * Converts a found message into a Calendar set to that message's creation time and delivers it to
 * the callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback
import java.util.Calendar

internal class FirstMessageSuccessHandler(private val requestCallback: RequestCallback<Calendar>?)
    : (IMMessage) -> Unit {
    override fun invoke(it: IMMessage) {
        // Starts from the default time zone and locale and reads createTime as milliseconds since
        // the epoch.
        val instance = Calendar.getInstance().also { ic ->
            ic.timeInMillis = it.createTime
        }
        // A null callback drops the result.
        requestCallback?.onSuccess(instance)
    }
}
