/*
 * Reports a failed one-day-time message query to the callback, replacing whatever Throwable
 * occurred with the QUERY_ERROR code and value.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryOneDayTimeError(private val requestCallback: RequestCallback<*>?) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        requestCallback!!.onError(
                ImResponseCode.QUERY_ERROR.code,
                ImResponseCode.QUERY_ERROR.value
        )
    }
}
