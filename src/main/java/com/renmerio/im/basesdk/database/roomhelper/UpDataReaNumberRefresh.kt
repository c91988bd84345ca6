/*
 * Runs after a read count is stored and refreshes notifications for the group held by the
 * enclosing update.
 */
package com.renmerio.im.basesdk.database.roomhelper

class UpDataReaNumberRefresh(private val outer: UpDataReaNumberUpdate) : (() -> Unit) {
    override fun invoke() {
        outer.helper.refreshNotification(outer.groupId)
    }
}
