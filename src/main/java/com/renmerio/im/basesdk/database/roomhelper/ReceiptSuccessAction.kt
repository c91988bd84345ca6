/*
 * Runs after a receipt-updated message is saved: logs a fixed debug line, then pushes the message
 * to receiveMessages listeners.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.utils.IMLogUtil

class ReceiptSuccessAction(private val message: IMMessage) : () -> Unit {
    override fun invoke() {
        IMLogUtil.d("跟新回执消息成功")
        EventManager.with.receiveMessages(message)
    }
}
