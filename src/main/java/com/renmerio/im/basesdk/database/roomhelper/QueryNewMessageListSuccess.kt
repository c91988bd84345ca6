/*
 * Hands the list of new messages to the callback unchanged, empty lists included; with no callback
 * the result is ignored.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryNewMessageListSuccess(private val requestCallback: RequestCallback<List<IMMessage>>?) : ((List<IMMessage>) -> Unit) {
    override fun invoke(it: List<IMMessage>) {
        requestCallback?.onSuccess(it)
    }
}
