/*
 * Error handler that ignores the throwable it receives.
 */
package com.renmerio.im.basesdk.database.roomhelper

object SyncReceiptErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
