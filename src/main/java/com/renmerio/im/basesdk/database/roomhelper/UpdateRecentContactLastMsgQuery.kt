/*
 * Success counterpart of the error query: after the contact with its new last message is saved,
 * calls queryConfig with the same message and contact.
 */
package com.renmerio.im.basesdk.database.roomhelper

class UpdateRecentContactLastMsgQuery(private val outer: UpdateRecentContactLastMsgOnNext) :
    (() -> Unit) {
    override fun invoke() {
        outer.helper.queryConfig(
            outer.message,
            outer.recentContact
        )
    }

}
