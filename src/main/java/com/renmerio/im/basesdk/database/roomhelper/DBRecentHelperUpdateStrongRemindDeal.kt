package com.renmerio.im.basesdk.database.roomhelper

/**
 * A shared no-op completion callback for every strong-remind deal update.
 */
object DBRecentHelperUpdateStrongRemindDeal:()->Unit{
    override fun invoke() {
        // Nothing to do once the update is stored
    }
}
