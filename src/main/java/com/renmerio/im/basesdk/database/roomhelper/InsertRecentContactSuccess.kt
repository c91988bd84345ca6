/*
 * Success handler for an incoming contact. It copies groupOwnerId from the locally held contact
 * onto the incoming one and lets the helper merge the two. It then stores the result, refreshes
 * session info, broadcasts it and answers the callback with true.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.utils.IMLogUtil

private class InsertRecentContactSuccess(
    private val helper: DBRecentHelper,
    private val recentContact: RecentContact,
    private val requestCallback: RequestCallback<Boolean>?
) : (RecentContact) -> Unit {
    override fun invoke(it: RecentContact) {
        // Set first, so the record passed to exChangeRecent and then stored carries the local
        // contact's owner id.
        it.groupOwnerId = recentContact.groupOwnerId
        helper.exChangeRecent(recentContact, it)
        CpsDBHelper.instance.recentContactDao?.insertRecentContact(it)?.subscribeDbResultSuc {
            IMLogUtil.d("groupOwnerId2${it.groupOwnerId}")
            IMLogUtil.d("网络数据跟新会话")
            ImGroupDataHelper.instance.updateSessionInfo(it)
            EventManager.with.recentContact(it)
            requestCallback?.onSuccess(true)
        }

    }
}
