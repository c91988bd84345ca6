/*
 * Third error handler that discards the throwable without logging, rethrowing or retrying.
 */
package com.renmerio.im.basesdk.database.roomhelper

object UpdateLastMsgInsertErrorIgnoreThird : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {

    }
}
