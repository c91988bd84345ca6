/*
 * Stores a received recent contact in the recent-contact table and, once the insert succeeds,
 * posts that contact as an event. Errors are only logged.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.utils.IMLogUtil

class TeamTagUpdateObserver : ImBaseObserver<RecentContact>() {
    override fun onSuccess(recentContact: RecentContact?) {
        // The follow-up action skips posting when the received contact is null.
        CpsDBHelper.instance.recentContactDao?.insertRecentContact(recentContact)?.subscribeDbResultSuc(TeamTagRecentRefreshAction(recentContact))
    }

    override fun onError(msg: String?) {
        IMLogUtil.e(msg)
    }

}
