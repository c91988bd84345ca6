/*
 * Acts as a (List<IMMessage>) -> Unit that forwards a queried message list to the callback as it
 * is.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class FirstUnreadMessageSuccessHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (List<IMMessage>) -> Unit {
    override fun invoke(it: List<IMMessage>) {
        // Nothing happens when the callback is null.
        requestCallback?.onSuccess(it)
    }
}
