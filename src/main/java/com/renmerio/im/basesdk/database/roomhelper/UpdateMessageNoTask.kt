/*
 * A single shared task object whose invoke does nothing at all.
 */
package com.renmerio.im.basesdk.database.roomhelper

object UpdateMessageNoTask : (() -> Unit) {
    override fun invoke() {
    }
}
