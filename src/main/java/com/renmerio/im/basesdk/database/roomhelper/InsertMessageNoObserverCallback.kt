/*
 * Recent-contact callback that makes the captured message the contact's last message and saves the
 * contact through DBRecentHelper. Lookup errors are ignored.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.message.IMMessage
import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.sdk.RequestCallback

class InsertMessageNoObserverCallback(private val imMessage: IMMessage) :
    RequestCallback<RecentContact> {
    override fun onSuccess(t: RecentContact) {
        t.lastMsg = imMessage
        DBRecentHelper.getInstance().updateRecentContact(t)
    }
    override fun onError(code: Int, message: String?) {
    }
}
