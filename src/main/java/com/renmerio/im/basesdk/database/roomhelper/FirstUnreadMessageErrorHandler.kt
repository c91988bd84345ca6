/*
 * Acts as a (Throwable) -> Unit that reports a failed message-list query to the callback as a
 * single query error.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class FirstUnreadMessageErrorHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The cause is discarded, so callers only ever see QUERY_ERROR, and the callback must be
        // non-null.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
