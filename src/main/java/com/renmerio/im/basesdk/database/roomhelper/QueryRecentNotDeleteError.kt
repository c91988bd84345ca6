/*
 * Error handler for the not-deleted contacts query. It drops the throwable and reports
 * QUERY_ERROR's code and value to the optional callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

private class QueryRecentNotDeleteError(private val requestCallback: RequestCallback<*>?) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        requestCallback?.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }

}
