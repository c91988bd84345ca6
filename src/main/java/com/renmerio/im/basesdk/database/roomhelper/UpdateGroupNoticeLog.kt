/*
 * Logs a marker line, then posts the captured contact as a recent-contact event.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.utils.IMLogUtil

class UpdateGroupNoticeLog(private val recentContact: RecentContact?) : (() -> Unit) {
    override fun invoke() {
        IMLogUtil.e("公告顺序2")
        // The !! throws NullPointerException for a null contact, after the log line has already
        // been written.
        EventManager.with.recentContact(recentContact!!)
    }
}
