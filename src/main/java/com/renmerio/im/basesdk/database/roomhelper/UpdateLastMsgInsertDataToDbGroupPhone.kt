/*
 * Parses the message content as a group phone payload, sets isFinish to 1, serializes it back into
 * content and persists it through the message helper.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage
import com.renmerio.im.basesdk.utils.IMLogUtil

// Marks a locally stored group call message as finished
object UpdateLastMsgInsertDataToDbGroupPhone : ((IMMessage) -> Unit) {
    override fun invoke(it: IMMessage) {
        IMLogUtil.d("查询本地这条群音频消息" + it)
        val message =
            GroupPhoneMessage.buildMessage(it.content)
        message.isFinish = 1

        // Content must be reassigned because the flag changed only on the parsed object, not on
        // the stored string.
        it.content = message.toJson()
        DBMessageHelper.instance.updateMessageNo(it)
    }
}
