/*
 * Callback that posts its recent contact through EventManager when invoked; a null contact throws
 * there.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

class DBRecentHelperUpdateTeamNameDB(val recentContact: RecentContact?):()->Unit{
    override fun invoke() {
        EventManager.with.recentContact(recentContact!!)
    }

}
