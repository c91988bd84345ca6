/*
 * Reports a failed voice-or-video query as QUERY_ERROR code and value; the Throwable is not passed
 * on, and a null callback means nothing is reported.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryVoiceOrVideoError(private val requestCallback: RequestCallback<*>?) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        requestCallback?.onError(
                ImResponseCode.QUERY_ERROR.code,
                ImResponseCode.QUERY_ERROR.value
        )
    }
}
