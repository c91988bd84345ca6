/*
 * Empty completion callback for the config update on the do-not-disturb success path.
 */
package com.renmerio.im.basesdk.database.roomhelper

object DisturbUpdateNoopAction : () -> Unit {
    override fun invoke() {}
}
