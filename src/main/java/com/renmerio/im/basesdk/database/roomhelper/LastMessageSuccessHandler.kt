/*
 * Acts as an (IMMessage) -> Unit that delivers a single found message to the callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class LastMessageSuccessHandler(private val requestCallback: RequestCallback<IMMessage>?)
    : (IMMessage) -> Unit {
    override fun invoke(it: IMMessage) {
        // A null callback silently drops the message.
        requestCallback?.onSuccess(it)
    }
}
