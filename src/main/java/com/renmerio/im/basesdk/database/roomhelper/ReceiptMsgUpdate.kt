/*
 * Deferred action that hands its stored message to DBMessageHelper's receiptMsg when invoked.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage

private class ReceiptMsgUpdate(private val message: IMMessage):()->Unit{
    override fun invoke() {
        DBMessageHelper.instance.receiptMsg(message)
    }

}
