/*
 * Posts the stored recent contact through the event manager when invoked, and does nothing if that
 * contact is null.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

class TeamTagRecentRefreshAction(private val recentContact: RecentContact?) : () -> Unit {
    override fun invoke() {
        if (recentContact != null) {
            EventManager.with.recentContact(recentContact!!)
        }
    }
}
