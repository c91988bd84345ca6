/*
 * Logs the given content at error level when the old-data delete succeeds, and drops errors.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.utils.IMLogUtil

class ReceiveVisitorRegCallback(private val content: String) : RequestCallback<Long> {
    override fun onSuccess(t: Long) {
        IMLogUtil.e("转正=========>删除老数据成功$content")
    }

    /**
     * Errors are neither logged nor passed on.
     */
    override fun onError(errCode: Int, errorMsg: String?) {}
}
