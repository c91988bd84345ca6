/*
 * Error handler that ignores the Throwable and reports the QUERY_ERROR code and value to the
 * callback, doing nothing if the callback is null.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

class FirstGropPhoneError(private val requestCallback: RequestCallback<*>?) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        requestCallback?.onError(
            ImResponseCode.QUERY_ERROR.code,
            ImResponseCode.QUERY_ERROR.value
        )
    }
}
