/*
 * Empty completion callback passed to updateConfig on the do-not-disturb error path.
 */
package com.renmerio.im.basesdk.database.roomhelper

object DisturbErrorNoopAction : () -> Unit {
    override fun invoke() {

    }
}
