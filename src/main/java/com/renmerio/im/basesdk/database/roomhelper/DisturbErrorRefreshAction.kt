/*
 * Refreshes the notification for the error action's group once its recent-contact disturb update
 * succeeds.
 */
package com.renmerio.im.basesdk.database.roomhelper

class DisturbErrorRefreshAction(private val outer: DisturbUpdateErrorAction) : () -> Unit {
    override fun invoke() {
        outer.helper.refreshNotification(outer.groupId!!)
    }
}
