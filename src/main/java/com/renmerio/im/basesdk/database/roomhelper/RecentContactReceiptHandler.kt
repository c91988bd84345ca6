/*
 * Zeroes a recent contact's unread count, both on the object and in DBRecentHelper's count map,
 * then saves the contact and hands it to RecentContactUpdateAction.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc

object RecentContactReceiptHandler : (RecentContact) -> Unit {
    override fun invoke(it: RecentContact) {
        // A count that is already zero skips the map update, but the contact is still saved.
        if (it.unReadNum > 0) {
            it.unReadNum = 0
            DBRecentHelper.getInstance().setNumMap(it.groupId, 0)
        }

        CpsDBHelper.getInstance().recentContactDao?.insertRecentContact(it)
            ?.subscribeDbResultSuc(RecentContactUpdateAction(it))
    }
}
