/*
 * When invoked, reports success with true to the optional callback, and does nothing if that
 * callback is null.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.sdk.RequestCallback

class ResetRecentContactDisturbAction(private val requestCallback: RequestCallback<Boolean>?) : () -> Unit {
    override fun invoke() {
        if (requestCallback != null) {
            requestCallback!!.onSuccess(true)
        }
    }
}
