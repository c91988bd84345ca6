/*
 * Maps any failure of the query behind a Calendar callback onto that callback's error path.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback
import java.util.Calendar

internal class FirstMessageErrorHandler(private val requestCallback: RequestCallback<Calendar>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The throwable's details are not passed on, and !! throws if the callback is null.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
