/*
 * Wraps a server response; codes 200 and 0 count as success, and buildError turns the message into
 * an unknown-coded RequestException.
 */
package com.lib.module_live.ui.fragment.video.repository

class VideoBaseData<out T>(
    val code: Int,
    val data: T,
    val message: String?,
    val msg: String?
) {

    fun isSuccess(): Boolean {
        return code == 200 || code == 0
    }

    fun obtMsg(): String = msg ?: message ?: ""

    fun buildError(): RequestException {
        return RequestException(RequestException.unknown, obtMsg())
    }
}
