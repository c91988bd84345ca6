/*
 * Publishes one message through EventManager: to message receivers when it belongs to the current
 * group, and to real-time and voice-finish listeners when it is a non-group voice or video call.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum

class UpdateMessageTask(private val imMessage: IMMessage) : (() -> Unit) {
    override fun invoke() {
        if (imMessage.groupId == ImGroupDataHelper.getInstance()
                        .currentGroupId()
        ) {
            // Set before the event fires so receivers already see the success status.
            imMessage.msgStatus = MsgStatusEnum.success.value
            EventManager.with.receiveMessages(imMessage)
        }
        if (imMessage.isVoiceVideoPhone() && !imMessage.isGroup()) {
            EventManager.with.receiveRealTimeMessages(imMessage)
            EventManager.with.receiveVoiceFinishMessages(imMessage)
        }
    }
}
