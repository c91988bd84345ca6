/*
 * Clears unread counts on the received recent contacts and collects them into the shared list. It
 * writes that list to the recent-contact table and, when the write succeeds, posts the whole list
 * as one event through RecentRefreshOnSuccess.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.utils.IMLogUtil
import com.renmerio.im.basesdk.utils.SdkUtils

class SyncRecentContactAction(private val groupIds: ArrayList<*>,private val recentContactList: ArrayList<RecentContact>) : (List<RecentContact>) -> Unit {
    override fun invoke(recents: List<RecentContact>) {
        IMLogUtil.d("recents" + recents.size)
        IMLogUtil.d("recents" + SdkUtils.listToString(groupIds))
        for (contact in recents) {
            // Only positive counts are reset; zero and negative values stay as they are.
            if (contact.unReadNum > 0) {
                contact.unReadNum = 0
            }
            // Entries already in the list are inserted and published together with the new ones.
            recentContactList.add(contact)
        }
        CpsDBHelper.instance.recentContactDao?.insertRecentContact(recentContactList)?.subscribeDbResultSuc(RecentRefreshOnSuccess(recentContactList))
    }
}

/**
 * Runs after a successful insert and publishes the same list instance through the event manager.
 */
internal class RecentRefreshOnSuccess(private val recentContactList: ArrayList<RecentContact>) : () -> Unit {
    override fun invoke() {
        IMLogUtil.d("网络数据跟新会话")
        EventManager.with.recentContact(recentContactList)
    }

}
