/*
 * Hands the single contact found by the id query straight to the optional callback, doing nothing
 * when it is null.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.RequestCallback

private class QueryRecentByIdSuccess(private val requestCallback: RequestCallback<RecentContact>?) : (RecentContact) -> Unit {
    override fun invoke(p1: RecentContact) {
        requestCallback?.onSuccess(p1)
    }
}
