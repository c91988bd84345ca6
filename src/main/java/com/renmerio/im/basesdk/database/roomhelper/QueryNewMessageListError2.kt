/*
 * A second error handler for new-message-list queries; it maps any Throwable to the same fixed
 * QUERY_ERROR code and value.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryNewMessageListError2(private val requestCallback: RequestCallback<*>?) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        requestCallback!!.onError(
                ImResponseCode.QUERY_ERROR.code,
                ImResponseCode.QUERY_ERROR.value
        )
    }
}
