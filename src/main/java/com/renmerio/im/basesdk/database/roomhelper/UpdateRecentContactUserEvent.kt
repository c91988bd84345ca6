/*
 * Posts a recent-contact event for a nullable contact; invoking it when the contact is null throws
 * at the !! assertion.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

class UpdateRecentContactUserEvent(private val recentContact: RecentContact?) : (() -> Unit) {
    override fun invoke() {
        EventManager.with.recentContact(
            recentContact!!
        )
    }
}
