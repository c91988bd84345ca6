/*
 * Forwards the integer result of a voice-or-video query to the callback, if one is set.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.sdk.RequestCallback

class QueryVoiceOrVideoSuccess(private val requestCallback: RequestCallback<Int>?) :
        ((Int) -> Unit) {
    override fun invoke(value: Int) {
        requestCallback?.onSuccess(value)
    }
}
