/*
 * Observer for a user-info request. On success it passes the returned user to
 * DBRecentHandleHelper.disInfo, stores the user with DBImUserHelper, then writes the recent
 * contact it holds through the recent-contact DAO and logs once that write succeeds.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.bean.recent.RecentContact
import com.renmerio.im.basesdk.bean.user.IMUserInfo
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc
import com.renmerio.im.basesdk.http.ImBaseObserver
import com.renmerio.im.basesdk.utils.IMLogUtil

class DBRecentHelperUpdateTeamManager(val recentContact: RecentContact): ImBaseObserver<IMUserInfo>() {
    override fun onSuccess(data: IMUserInfo) {
        DBRecentHandleHelper.getInstance().disInfo(data)
        DBImUserHelper.getInstance().insertIMUser(data)
        CpsDBHelper.getInstance().recentContactDao?.let {
            it.insertRecentContact(recentContact)?.let { completable ->
                completable.subscribeDbResultSuc {
                    IMLogUtil.d("跟新群信息")
                }
            }
        }
    }

    /**
     * Failures are ignored, so nothing is stored, logged or posted.
     */
    override fun onError(msg: String) {

    }
}
