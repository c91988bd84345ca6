/*
 * Declares the handlers for socket events that carry a payload. Each takes the frame text as a
 * nullable String, except clearUnread, which takes nothing.
 */
package com.renmerio.im.basesdk.socket

interface IMSocketMessageService {

    fun receivedMessage(message:String?)

    fun sendFailed(message: String?)

    fun clearUnread()

    fun syncMessage(message:String?)

    fun syncMessageReceipt(message:String?)

    fun sendForbidden(message:String?)

    fun outGroup(message: String?)

    fun blacklistByMe(message:String?)

    fun blacklistByOther(message:String?)

    fun leaveOffice(message:String?)
}
