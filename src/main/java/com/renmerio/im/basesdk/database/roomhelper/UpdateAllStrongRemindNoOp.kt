/*
 * Empty completion action for the update of all strong reminders; invoking it has no effect.
 */
package com.renmerio.im.basesdk.database.roomhelper

object UpdateAllStrongRemindNoOp : (() -> Unit) {
    override fun invoke() {
    }
}
