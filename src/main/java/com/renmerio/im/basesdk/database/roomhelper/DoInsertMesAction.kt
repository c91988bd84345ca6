/*
 * Dispatches one inserted message to event streams: to receiveMessages only if it belongs to the
 * currently open group, always to the real-time stream, and to a call stream for voice or video
 * messages.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum

class DoInsertMesAction(private val imMessage : IMMessage) : () -> Unit {
    override fun invoke() {
        if (imMessage.groupId == ImGroupDataHelper.getInstance()
                .currentGroupId()
        ) {
            // The status is set before dispatch so receiveMessages listeners see the message as
            // successful.
            imMessage.msgStatus = MsgStatusEnum.success.value
            EventManager.with.receiveMessages(imMessage)
        }
        EventManager.with.receiveRealTimeMessages(imMessage)
        // Voice or video messages that are not group messages go to the finished-call stream, and
        // group ones go to the group-voice stream.
        if (imMessage.isVoiceVideoPhone()) {
            if (!imMessage.isGroup())
                EventManager.with.receiveVoiceFinishMessages(imMessage)
            else EventManager.with.receiveGroupVoiceMessages(imMessage)
        }
    }
}
