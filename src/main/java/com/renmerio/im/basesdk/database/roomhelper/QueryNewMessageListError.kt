/*
 * Reports a failed new-message-list query as a callback error, always with the QUERY_ERROR code
 * and value, ignoring the Throwable's details.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryNewMessageListError(private val requestCallback: RequestCallback<*>?) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        requestCallback!!.onError(
                ImResponseCode.QUERY_ERROR.code,
                ImResponseCode.QUERY_ERROR.value
        )
    }
}
