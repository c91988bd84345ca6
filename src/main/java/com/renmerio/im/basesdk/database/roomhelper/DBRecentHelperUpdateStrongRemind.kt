package com.renmerio.im.basesdk.database.roomhelper

/**
 * A single shared no-op completion callback that serves every strong-remind update.
 */
object DBRecentHelperUpdateStrongRemind : () -> Unit {
    override fun invoke() {
        // Nothing to do once the update is stored
    }

}
