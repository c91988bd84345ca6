/*
 * Delivers the P2PStrong query's contact list unchanged to the optional callback; with no callback
 * the list is dropped.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.RequestCallback

private class QueryRecentP2PStrongSuccess(private val requestCallback: RequestCallback<List<RecentContact>>?) : (List<RecentContact>) -> Unit {
    override fun invoke(p1: List<RecentContact>) {
        requestCallback?.onSuccess(p1)
    }
}
