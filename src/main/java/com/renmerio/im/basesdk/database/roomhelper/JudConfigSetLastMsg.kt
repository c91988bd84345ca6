/*
 * Action that puts the given message on the contact as lastMsg, then broadcasts that contact so
 * listeners see the new last message.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

private class JudConfigSetLastMsg(
    private val recentContact: RecentContact,
    private val message: IMMessage
) : () -> Unit {
    override fun invoke() {
        recentContact.lastMsg = message
        EventManager.with.recentContact(recentContact)
    }

}
