/*
 * Acts as a (Throwable) -> Unit that turns any failure of a message-list query into an error on
 * the callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class AfterBeforeTimeErrorHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The throwable is ignored, and !! requires a non-null callback, throwing otherwise.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
