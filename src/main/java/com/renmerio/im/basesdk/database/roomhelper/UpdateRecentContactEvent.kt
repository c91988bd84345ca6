/*
 * Posts the captured contact to EventManager's recent-contact channel when invoked, so listeners
 * hear of it only after the preceding step.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

class UpdateRecentContactEvent(private val recentContact: RecentContact) : (() -> Unit){
    override fun invoke() {
        EventManager.with.recentContact(recentContact)
    }
}
