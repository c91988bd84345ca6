/*
 * Completion action that reports success by passing true to the optional callback; it does nothing
 * without one.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.sdk.RequestCallback

private class ReSetRecentContactSuccess(private val requestCallback: RequestCallback<Boolean>?):()->Unit{
    override fun invoke() {
        requestCallback?.onSuccess(true)
    }
}
