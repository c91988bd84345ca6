/*
 * Runs after a recent contact is saved: logs a fixed debug line, refreshes the session info in
 * ImGroupDataHelper, then publishes the contact to recent-contact listeners.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.utils.IMLogUtil

class RecentContactUpdateAction(private val it: RecentContact) : () -> Unit  {
    override fun invoke() {
        IMLogUtil.d("网络数据跟新会话")
        ImGroupDataHelper.getInstance().updateSessionInfo(it)
        EventManager.with.recentContact(it)
    }
}
