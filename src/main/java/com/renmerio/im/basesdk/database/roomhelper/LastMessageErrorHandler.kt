/*
 * Acts as a (Throwable) -> Unit that reports a failed single-message query to the callback as a
 * query error.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class LastMessageErrorHandler(private val requestCallback: RequestCallback<IMMessage>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Ignores the throwable, and the callback must be non-null because of !!.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
