/*
 * Stateless no-argument action; invoking it runs no code and returns Unit.
 */
package com.renmerio.im.basesdk.database.roomhelper

object DeleteAllMessageAction : () -> Unit  {
    override fun invoke() {
    }
}
