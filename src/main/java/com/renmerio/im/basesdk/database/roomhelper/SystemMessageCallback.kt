/*
 * Sets a tip message as the found recent contact's last message and saves the contact through
 * DBRecentHelper. Errors from the lookup are ignored.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.RequestCallback

class SystemMessageCallback(private val tipMessage : IMMessage)  : RequestCallback<RecentContact> {
    override fun onSuccess(t: RecentContact) {
        t.lastMsg = tipMessage
        DBRecentHelper.getInstance().updateRecentContact(t)
    }

    override fun onError(code: Int, message: String?) {
    }
}
