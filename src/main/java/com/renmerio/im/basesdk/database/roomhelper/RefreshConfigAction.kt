/*
 * Empty no-argument callback; invoking it has no effect.
 */
package com.renmerio.im.basesdk.database.roomhelper

object RefreshConfigAction : () -> Unit {
    override fun invoke() {}
}
