/*
 * Acts as a (Throwable) -> Unit that reports a failed query for content-matching messages as a
 * query error.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class MessageByContentErrorHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The cause is discarded, so only QUERY_ERROR reaches the caller, and !! needs a non-null
        // callback.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
