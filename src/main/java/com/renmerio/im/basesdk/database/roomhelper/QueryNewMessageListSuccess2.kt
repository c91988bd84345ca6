/*
 * A second success handler that forwards the new-message list unchanged to the callback, doing
 * nothing when none is set.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryNewMessageListSuccess2(private val requestCallback: RequestCallback<List<IMMessage>>?) : ((List<IMMessage>) -> Unit) {
    override fun invoke(it: List<IMMessage>) {
        requestCallback?.onSuccess(it)
    }
}
