/*
 * After insertion, marks the message successful and sends it to receiveMessages only if its
 * groupId matches the open group. Otherwise it does nothing, and unlike DoInsertMesAction it fires
 * no real-time or call events.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum

class InsertMessageNoObserverAction(private val imMessage: IMMessage) : () -> Unit {
    override fun invoke() {
        if (imMessage.groupId == ImGroupDataHelper.getInstance()
                .currentGroupId()
        ) {
            imMessage.msgStatus = MsgStatusEnum.success.value
            EventManager.with.receiveMessages(imMessage)
        }
    }

}
