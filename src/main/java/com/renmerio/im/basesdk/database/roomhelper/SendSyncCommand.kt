/*
 * Sends the stored sync command through the socket client when invoked; a null command throws.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.socket.DggIMClient

class SendSyncCommand(private val syncCommand: String?) : () -> Unit {
    override fun invoke() {
        DggIMClient.instance.sendMsg(syncCommand!!)
    }
}
