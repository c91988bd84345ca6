/*
 * Acts as a (Throwable) -> Unit that converts any failed message-list query into one fixed error
 * on the callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class ImageVideoMessageErrorHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Every cause yields QUERY_ERROR's code and value, and !! throws if no callback was given.
        requestCallback!!.onError(ImResponseCode.QUERY_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }
}
