/*
 * Acts as a (List<IMMessage>) -> Unit that hands a query's message list to the callback unchanged.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.RequestCallback

internal class AfterBeforeTimeSuccessHandler(private val requestCallback: RequestCallback<List<IMMessage>>?)
    : (List<IMMessage>) -> Unit {
    override fun invoke(it: List<IMMessage>) {
        // With a null callback the list is silently dropped.
        requestCallback?.onSuccess(it)
    }
}
