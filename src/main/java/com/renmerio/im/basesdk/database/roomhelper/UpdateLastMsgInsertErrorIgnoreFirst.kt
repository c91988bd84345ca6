/*
 * Error handler that swallows the throwable, so a failed insert ends quietly with nothing
 * reported.
 */
package com.renmerio.im.basesdk.database.roomhelper

object UpdateLastMsgInsertErrorIgnoreFirst : ((Throwable) -> Unit){
    override fun invoke(it: Throwable) {

    }
}
