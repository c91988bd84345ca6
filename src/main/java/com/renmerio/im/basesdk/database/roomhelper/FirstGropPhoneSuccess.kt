/*
 * Success handler that forwards the single IMMessage unchanged to the nullable callback's
 * onSuccess and does nothing when the callback is null.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

class FirstGropPhoneSuccess(private val requestCallback: RequestCallback<IMMessage>?) :
    (IMMessage) -> Unit {
    override fun invoke(it: IMMessage) {
        requestCallback?.onSuccess(it)
    }
}
