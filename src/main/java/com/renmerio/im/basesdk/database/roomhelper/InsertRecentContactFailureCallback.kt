/*
 * Error fallback like InsertRecentContactFailure, but it also reports completion. On any throwable
 * it inserts the given contact, then refreshes group session info, broadcasts the contact and
 * answers the optional callback with true.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.data.ImGroupDataHelper
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.event.EventManager
import com.renmerio.im.basesdk.sdk.RequestCallback
import com.renmerio.im.basesdk.utils.IMLogUtil

private class InsertRecentContactFailureCallback(
    private val recentContact: RecentContact,
    private val requestCallback: RequestCallback<Boolean>?
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

        CpsDBHelper.instance.recentContactDao?.insertRecentContact(recentContact)?.subscribeDbResultSuc {
            IMLogUtil.d("网络数据跟新会话")
            ImGroupDataHelper.instance.updateSessionInfo(recentContact)
            EventManager.with.recentContact(recentContact)
            // Reached only inside the insert's success block, so with a null recentContactDao the
            // callback is never called at all.
            requestCallback?.onSuccess(true)
        }
    }

}
