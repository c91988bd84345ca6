/*
 * Acts as a (Throwable) -> Unit that turns a failed single-message query into the callback's
 * error.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class LocalMsgIdErrorHandler(private val requestCallback: RequestCallback<IMMessage>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Whatever the cause, the callback receives QUERY_ERROR, and it must not be null.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
