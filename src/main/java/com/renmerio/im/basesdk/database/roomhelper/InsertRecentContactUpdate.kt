package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.utils.IMLogUtil

/**
 * Runs after a contact is stored: refreshes group session info first, then broadcasts the contact
 * when there is one.
 */
private class InsertRecentContactUpdate(private val recentContact: RecentContact?):()->Unit{
    override fun invoke() {
        IMLogUtil.d("groupOwnerId2${recentContact?.groupOwnerId}")
        IMLogUtil.d("网络数据跟新会话")
        ImGroupDataHelper.instance.updateSessionInfo(recentContact)
        recentContact?.let { EventManager.with.recentContact(it) }
    }

}
