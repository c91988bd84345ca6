/*
 * Completion action for a read-list update that performs no work when invoked.
 */
package com.renmerio.im.basesdk.database.roomhelper

object UpdateReadedListNoOp : (() -> Unit) {
    override fun invoke() {

    }
}
