/*
 * Empty completion callback run after the message receipt insert.
 */
package com.renmerio.im.basesdk.database.roomhelper

object SyncReceiptNoopAction : () -> Unit {
    override fun invoke() {}
}
