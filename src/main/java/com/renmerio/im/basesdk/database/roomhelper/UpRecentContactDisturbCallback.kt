/*
 * Reports success with true to an optional callback once a do-not-disturb update completes, and
 * skips a null callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.sdk.RequestCallback

class UpRecentContactDisturbCallback(private val requestCallback: RequestCallback<Boolean>?) : (() -> Unit) {
    override fun invoke() {
        requestCallback?.onSuccess(true)
    }
}
