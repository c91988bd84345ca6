/*
 * Callback that only writes a debug log line when invoked.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.utils.IMLogUtil

object DBRecentHelperUpdateTeamInfoOnError:()->Unit{
    override fun invoke() {
        IMLogUtil.d("跟新群信息")
    }
}
