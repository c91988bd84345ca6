/*
 * Handles a failure to load the last message by clearing lastMsg on the contact, saving it, and
 * then running queryConfig through a chained callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc

class UpdateRecentContactLastMsgOnError(
    val helper: DBRecentHelper,
    val recentContact: RecentContact,
    val message: IMMessage
) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        // operateTime and lastMsgCreateTime are not reset here and keep their previous values.
        recentContact.lastMsg = null
        CpsDBHelper.instance.recentContactDao?.insertRecentContact(recentContact)
            ?.subscribeDbResultSuc(
                UpdateRecentContactLastMsgErrorQuery(
                    this
                )
            )
    }
}
