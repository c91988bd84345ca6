/*
 * Adapts an HTTP observer's result to an optional RequestCallback for group notice updates.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.database.ImResponseCode
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.sdk.RequestCallback

class UpdateGroupNoticeObserver(private val callback: RequestCallback<String>?) :
    ImBaseObserver<String>() {
    override fun onSuccess(data: String?) {
        // A null data value throws at !! before the callback is reached.
        callback?.onSuccess(data!!)
    }

    override fun onError(msg: String?) {
        // The incoming msg is dropped. The callback always gets the fixed OKHTTP_ERROR code and
        // QUERY_ERROR value.
        callback?.onError(ImResponseCode.OKHTTP_ERROR.code, ImResponseCode.QUERY_ERROR.value)
    }

}
