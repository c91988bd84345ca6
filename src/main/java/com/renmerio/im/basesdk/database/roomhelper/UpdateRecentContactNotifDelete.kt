/*
 * Notifies listeners through EventManager that a conversation was deleted, passing the contact
 * captured at construction.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

class UpdateRecentContactNotifDelete(private val recentContact: RecentContact) : (() -> Unit) {
    override fun invoke() {
        EventManager.with.recentContactWhenDeleteConversation(
            recentContact
        )
    }
}
