/*
 * Singleton no-argument action whose invoke performs no work and returns Unit.
 */
package com.renmerio.im.basesdk.database.roomhelper

object DeleteMessageByUserAction : () -> Unit {
    override fun invoke() {
    }
}
