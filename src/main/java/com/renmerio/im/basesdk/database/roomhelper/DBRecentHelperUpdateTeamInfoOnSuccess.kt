/*
 * Callback that, when invoked, posts the non-null recent contact it holds through EventManager so
 * listeners receive it.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

class DBRecentHelperUpdateTeamInfoOnSuccess(val contact: RecentContact):()->Unit{
    override fun invoke() {
        EventManager.with.recentContact(contact)
    }
}
