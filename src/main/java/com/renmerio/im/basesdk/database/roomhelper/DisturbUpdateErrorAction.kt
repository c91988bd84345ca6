/*
 * Ignores the received error and still writes the requested do-not-disturb state locally. It fills
 * the held config with user, group and status, and saves it with a no-op completion. It then
 * updates the recent contact's disturb flag and refreshes the group notification when that write
 * succeeds.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.ConversationConfig
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc

class DisturbUpdateErrorAction(val helper: DBRecentHelper,private val config: ConversationConfig,
                               private val userId: String?,
                               val groupId: String?,
                               private val noDisturb: Boolean): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A null userId or groupId throws here, before any write starts.
        config.currentUserId = userId!!
        config.groupId = groupId!!
        // The status is 1 when do-not-disturb is on and 0 otherwise. The same value goes to the
        // recent-contact row.
        config.status = if (noDisturb) 1 else 0
        DBConversationConfigHelper.instance.updateConfig(arrayOf(config), DisturbErrorNoopAction)

        CpsDBHelper.instance.recentContactDao?.upRecentContactDisturb(userId, groupId, if (noDisturb) 1 else 0)?.subscribeDbResultSuc(DisturbErrorRefreshAction(this))
    }

}
