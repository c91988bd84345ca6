/*
 * Acts as a (List<IMMessage>) -> Unit that passes a queried message list straight on to the
 * callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class GroupMessagesSuccessHandlerAlt(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (List<IMMessage>) -> Unit {
    override fun invoke(it: List<IMMessage>) {
        // When the callback is null nothing is delivered.
        requestCallback?.onSuccess(it)
    }
}
