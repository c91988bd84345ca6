/*
 * Passes the message found by an id query straight to the callback; when the callback is null the
 * result is dropped.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryMessageByIdSuccess(private val requestCallback: RequestCallback<IMMessage>?) : ((IMMessage) -> Unit) {
    override fun invoke(it: IMMessage) {
        requestCallback?.onSuccess(it)
    }
}
