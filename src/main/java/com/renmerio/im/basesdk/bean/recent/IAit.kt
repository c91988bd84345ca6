/*
 * Lets a conversation store, read and clear its last message's mention list.
 */
package com.renmerio.im.basesdk.bean.recent

import java.util.ArrayList

/**
 * 会话的 @ 提醒：最后一条消息 @ 了谁
 */
interface IAit {
    fun setImLastMsgAit(lastMsgAit: ArrayList<String>?)

    fun clearLastMsgAit()

    fun getImLastMsgAit(): ArrayList<String>?
}
