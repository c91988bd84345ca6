/*
 * Error handler that ignores the throwable and instead stores its recent contact through the DAO.
 * Once that insert succeeds, it logs, refreshes group session info and broadcasts the contact.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.utils.IMLogUtil

private class InsertRecentContactFailure(private val recentContact: RecentContact) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // When recentContactDao is null the whole chain is skipped and nothing is stored,
        // refreshed or broadcast.
        CpsDBHelper.instance.recentContactDao?.insertRecentContact(recentContact)?.subscribeDbResultSuc {
            IMLogUtil.d("网络数据跟新会话")
            ImGroupDataHelper.instance.updateSessionInfo(recentContact)
            EventManager.with.recentContact(recentContact)
        }

    }

}
