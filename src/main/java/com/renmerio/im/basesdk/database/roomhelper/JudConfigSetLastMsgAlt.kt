/*
 * Does the same as JudConfigSetLastMsg: it mutates the held contact's lastMsg to the message, then
 * broadcasts that same object through EventManager.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

private class JudConfigSetLastMsgAlt(
    private val recentContact: RecentContact,
    private val message: IMMessage
) :
    () -> Unit {
    override fun invoke() {
        recentContact.lastMsg = message
        EventManager.with.recentContact(recentContact)
    }

}
