/*
 * Second error handler that ignores its throwable; the failure is neither logged nor rethrown.
 */
package com.renmerio.im.basesdk.database.roomhelper

object UpdateLastMsgInsertErrorIgnoreSecond : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {

    }
}
