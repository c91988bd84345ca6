/*
 * Receives a conversation config and saves the requested do-not-disturb state from it. The held
 * config gets user, group, status and the received config's group order, and is written with a
 * no-op completion. The recent contact's disturb flag is then updated, and the group notification
 * is refreshed once that row write succeeds.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.ConversationConfig
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc

class DisturbUpdateSuccessAction(val helper: DBRecentHelper,
                                 private val config: ConversationConfig,
                                 private val userId: String?,
                                 val groupId: String?,
                                 private val noDisturb: Boolean) : (ConversationConfig) -> Unit {
    override fun invoke(conversation: ConversationConfig) {
        config.currentUserId = userId!!
        config.groupId = groupId!!
        config.status = if (noDisturb) 1 else 0
        // Copies the group order from the received config into the one being saved.
        config.groupOrder = conversation.groupOrder
        DBConversationConfigHelper.instance.updateConfig(arrayOf(config), DisturbUpdateNoopAction)

        // The config save and this row update are started one after the other without waiting.
        // Only the row update triggers the refresh.
        CpsDBHelper.instance.recentContactDao?.upRecentContactDisturb(userId, groupId, if (noDisturb) 1 else 0)?.subscribeDbResultSuc(DisturbRefreshAction(this))

    }

}
