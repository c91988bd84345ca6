/*
 * Declares parameterless handlers for connection and session status events.
 */
package com.renmerio.im.basesdk.socket

interface ImSocketStatus {

    fun connectSuc()

    fun loginOtherKickOut()

    fun connectFailed()

    fun tokenError()

    fun connectGetUserFailed()

}
