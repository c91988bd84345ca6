/*
 * Writes a conversation's read count for the current user, then chains a notification refresh that
 * runs only after the write succeeds.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.ChipsIMSDK
import com.renmerio.im.basesdk.database.CpsDBHelper
import com.renmerio.im.basesdk.database.subscribeDbResultSuc

class UpDataReaNumberUpdate(
    val helper: DBRecentHelper,
    val groupId: String,
    val number: Int
) : (() -> Unit) {
    override fun invoke() {
        // If the DAO is null, the safe calls skip both the write and the refresh. The refresh
        // object reads helper and groupId back from this instance.
        CpsDBHelper.instance.recentContactDao?.upRecentContactReadNum(
            ChipsIMSDK.getUserId(),
            groupId,
            number
        )?.subscribeDbResultSuc(UpDataReaNumberRefresh(this))

    }
}
