/*
 * Completion action that does nothing when invoked, for callers that need a callback.
 */
package com.renmerio.im.basesdk.database.roomhelper

object UpDataReaNumberNoOp : (() -> Unit) {
    override fun invoke() {

    }
}
