/*
 * Passes the whole queried message list, even an empty one, straight to the nullable callback's
 * onSuccess.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryFileSuccess(private val requestCallback: RequestCallback<List<IMMessage>>?) :
    (List<IMMessage>) -> Unit {
    override fun invoke(it: List<IMMessage>) {
        requestCallback?.onSuccess(it)
    }

}
