/*
 * Marks each received message as read by its own sender and appends it to the shared message list.
 * It then inserts that whole list into the message table with a no-op completion.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.utils.GsonHelper
import com.renmerio.im.basesdk.utils.IMLogUtil
import com.renmerio.im.basesdk.utils.SdkUtils

class SyncMessageReceiptAction(private val msgIds: ArrayList<*>,private val messageList: ArrayList<IMMessage>) : (List<IMMessage>) -> Unit {

    override fun invoke(messages: List<IMMessage>) {
        IMLogUtil.d("messages" + messages.size)
        // The ids are only logged here and play no part in the update.
        IMLogUtil.d("messages" + SdkUtils.listToString(msgIds))
        for (message in messages) {
            // Work on one read list instance and store it back as JSON
            val readList = message.getReadList()
            // The sender is added only once, and the stored JSON is rewritten only then. For
            // example, read list [a] with sender b becomes [a, b].
            if (!readList.contains(message.sender)) {
                readList.add(message.sender!!)
                message.readedList = GsonHelper.instance.toJson(readList)
            }

            // Messages are appended even when unchanged, and any entries already in the list are
            // inserted again along with them.
            messageList.add(message)
        }
        CpsDBHelper.instance.messageDao?.insertMessage(messageList)?.subscribeDbResultSuc(SyncReceiptNoopAction)
    }

}
