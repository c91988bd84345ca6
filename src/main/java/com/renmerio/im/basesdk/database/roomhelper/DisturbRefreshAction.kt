/*
 * Refreshes the notification for the success action's group once its recent-contact disturb update
 * succeeds.
 */
package com.renmerio.im.basesdk.database.roomhelper

class DisturbRefreshAction(private val outer: DisturbUpdateSuccessAction) : () -> Unit {
    override fun invoke() {
        outer.helper.refreshNotification(outer.groupId!!)
    }
}
