/*
 * Posts the given recent contact through the event manager, then logs its last message content, or
 * a fallback line when it has none.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.utils.IMLogUtil

object RefreshNotificationAction : (RecentContact) -> Unit {
    override fun invoke(recent: RecentContact) {
        EventManager.with.recentContact(recent)
        // The event is posted before this check, so contacts without a last message are still
        // published.
        if (recent!!.lastMsg != null) {
            IMLogUtil.e("创建新会话问题3：" + recent!!.lastMsg!!.content)
        } else {
            IMLogUtil.e("创建新会话问题4：")
        }
    }
}
