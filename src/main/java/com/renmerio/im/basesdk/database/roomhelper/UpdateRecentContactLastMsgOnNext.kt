/*
 * Takes the latest message, stores it on the contact, uses its creation time as both the operate
 * time and the last-message time, saves the contact, then calls queryConfig.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc

class UpdateRecentContactLastMsgOnNext(
    val helper: DBRecentHelper,
    val recentContact: RecentContact,
    val message: IMMessage
) : ((IMMessage) -> Unit) {
    override fun invoke(it: IMMessage) {
        recentContact.lastMsg = it
        // Both timestamps follow the message. For example, a createTime of 1000 sets operateTime
        // and lastMsgCreateTime to 1000.
        recentContact.operateTime = it.createTime
        recentContact.lastMsgCreateTime = it.createTime
        // With a null DAO, both the insert and the follow-up queryConfig are skipped.
        CpsDBHelper.instance.recentContactDao?.insertRecentContact(recentContact)
            ?.subscribeDbResultSuc(
                UpdateRecentContactLastMsgQuery(
                    this
                )
            )
    }
}
