/*
 * Turns any failed message-by-id query into a callback error, reporting the fixed QUERY_ERROR code
 * and value whatever Throwable arrives.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryMessageByIdError(private val requestCallback: RequestCallback<*>?) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        requestCallback!!.onError(
                ImResponseCode.QUERY_ERROR.code,
                ImResponseCode.QUERY_ERROR.value
        )
    }
}
