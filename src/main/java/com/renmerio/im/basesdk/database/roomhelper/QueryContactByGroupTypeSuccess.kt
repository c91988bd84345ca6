/*
 * Passes the query's contact list unchanged to the optional callback; with no callback the result
 * is simply dropped.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.RequestCallback

private class QueryContactByGroupTypeSuccess(private val requestCallback: RequestCallback<List<RecentContact>>?):(List<RecentContact>)->Unit{
    override fun invoke(p1:  List<RecentContact>) {
        requestCallback?.onSuccess(p1)
    }

}
