/*
 * Completion action whose only effect is writing one fixed debug log line.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.utils.IMLogUtil

object InsertMessageLogAction : () -> Unit {
    override fun invoke() {
        IMLogUtil.d("跟新im消息成功")
    }
}
