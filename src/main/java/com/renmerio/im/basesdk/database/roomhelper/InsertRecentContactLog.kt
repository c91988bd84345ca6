/*
 * Callback that only writes a fixed debug log line when invoked.
 */
package com.renmerio.im.basesdk.database.roomhelper

import com.renmerio.im.basesdk.utils.IMLogUtil

private object InsertRecentContactLog:()->Unit{
    override fun invoke() {

        IMLogUtil.d("网络数据跟新会话")
    }

}
