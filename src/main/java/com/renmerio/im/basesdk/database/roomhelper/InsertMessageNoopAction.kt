/*
 * Shared no-argument action whose invoke has no effect.
 */
package com.renmerio.im.basesdk.database.roomhelper

object InsertMessageNoopAction : () -> Unit {
    override fun invoke() {  }
}
