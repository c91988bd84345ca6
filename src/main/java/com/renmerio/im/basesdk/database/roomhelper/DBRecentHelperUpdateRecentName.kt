/*
 * Callback that posts its stored recent contact through EventManager when invoked; invoking it
 * with a null contact throws.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager

class DBRecentHelperUpdateRecentName(val recentContact: RecentContact?) : () -> Unit {
    override fun invoke() {
        EventManager.with.recentContact(recentContact!!)
    }

}
