/*
 * Applies a read receipt to a stored message. The receipt's sender joins the JSON read list once,
 * then the message is saved again and dispatched. A receipt whose sender is currentId also clears
 * its conversation's unread count.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.utils.GsonHelper

 class ReceiptMessageHandler(private val imMessage: IMMessage, private val currentId: String) :
    (IMMessage) -> Unit {
    override fun invoke(message: IMMessage) {
        // Record the receipt sender in the message's read list
        val readList = message.getReadList()
        // A duplicate receipt leaves the list and its JSON unchanged.
        if (!readList.contains(imMessage.sender)) {
            readList.add(imMessage.sender!!)
            message.readedList = GsonHelper.getInstance().toJson(readList)
        }
        // The message is saved again even when the sender was already listed.
        CpsDBHelper.getInstance().messageDao?.insertMessage(message)
            ?.subscribeDbResultSuc(ReceiptSuccessAction(message))
        // Receipts from any other sender stop here.
        if (imMessage.sender != currentId) return
        CpsDBHelper.getInstance().recentContactDao?.queryRecentContactById(currentId, message.groupId!!)
            ?.subscribeDbResultSuc(RecentContactReceiptHandler)
    }
}
