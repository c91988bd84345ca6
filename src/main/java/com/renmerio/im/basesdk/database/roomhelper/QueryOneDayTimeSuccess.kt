/*
 * Forwards the messages returned by a one-day-time query to the callback as-is; a null callback
 * discards them.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryOneDayTimeSuccess(private val requestCallback: RequestCallback<List<IMMessage>>?) :
        ((List<IMMessage>) -> Unit) {
    override fun invoke(it: List<IMMessage>) {
        requestCallback?.onSuccess(it)
    }
}
