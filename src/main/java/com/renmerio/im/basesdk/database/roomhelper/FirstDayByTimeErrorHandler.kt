/*
 * Acts as a (Throwable) -> Unit that reports any failure to a Calendar callback as a query error.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback
import java.util.Calendar

internal class FirstDayByTimeErrorHandler(private val requestCallback: RequestCallback<Calendar>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Every throwable maps to the same QUERY_ERROR code and value, and !! needs a non-null
        // callback.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
