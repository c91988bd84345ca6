/*
 * After the contact is saved with a null last message, re-runs queryConfig with the error
 * handler's message and contact.
 */
package com.renmerio.im.basesdk.database.roomhelper

class UpdateRecentContactLastMsgErrorQuery(private val outer: UpdateRecentContactLastMsgOnError) :
    (() -> Unit) {
    override fun invoke() {
        outer.helper.queryConfig(
            outer.message,
            outer.recentContact
        )
    }
}
