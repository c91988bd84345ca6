/*
 * Forwards the not-deleted contact list as is to the optional callback; with no callback the
 * result goes nowhere.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.RequestCallback

private class QueryRecentNotDeleteSuccess(private val requestCallback: RequestCallback<List<RecentContact>>?):(List<RecentContact>)->Unit{
    override fun invoke(p1:  List<RecentContact>) {
        requestCallback?.onSuccess(p1)
    }

}
