/*
 * Acts as a (Throwable) -> Unit that turns any failed message-list query into a callback error.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class GroupMessagesErrorHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Reports QUERY_ERROR's code and value whatever the throwable was, and !! throws on a null
        // callback.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
