/*
 * Acts as an (IMMessage) -> Unit that passes one found message on to the callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class LocalMsgIdSuccessHandler(private val requestCallback: RequestCallback<IMMessage>?)
    : (IMMessage) -> Unit {
    override fun invoke(it: IMMessage) {
        // When the callback is null the message goes nowhere.
        requestCallback?.onSuccess(it)
    }
}
