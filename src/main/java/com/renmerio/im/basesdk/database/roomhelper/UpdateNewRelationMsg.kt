/*
 * Copies relation fields from a new message onto a stored one and saves it, but only when the
 * stored one has no relation id yet.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.utils.EmptyUtil
import com.renmerio.im.basesdk.utils.IMLogUtil

class UpdateNewRelationMsg(private val message: IMMessage) : ((IMMessage) -> Unit) {
    override fun invoke(it: IMMessage) {
        // A stored message that already has a relationMsgId is left untouched, so a later relation
        // never overwrites an existing one.
        if (EmptyUtil.strIsEmpty(it.relationMsgId)) {
            it.relationMsgId = message.relationMsgId
            it.relationState = message.relationState
            it.relationOpMessage = message.relationOpMessage
            it.relationOpValue = message.relationOpValue
            IMLogUtil.d("跟新")
            DBMessageHelper.instance.insertMessage(it)
        }
    }
}
