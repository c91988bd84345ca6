/*
 * Acts as a (List<IMMessage>) -> Unit that forwards a queried message list to the callback without
 * changes.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class ImageVideoMessageSuccessHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (List<IMMessage>) -> Unit {
    override fun invoke(it: List<IMMessage>) {
        // When the callback is null the list is dropped.
        requestCallback?.onSuccess(it)
    }
}
