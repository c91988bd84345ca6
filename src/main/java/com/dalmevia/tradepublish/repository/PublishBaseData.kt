/*
 * Wraps a response: code 200 or 0 counts as success, msg is preferred over message, and failure
 * becomes a RequestException.
 */
package com.dalmevia.tradepublish.repository

class PublishBaseData<T> {
    var code: Int? = null
    val message: String? = null
    val msg: String? = null
    var data: T? = null

    fun isSuccess() = code == 200 || code == 0

    fun obtMsg() = msg ?: message.orEmpty()

    fun buildError() = RequestException(RequestException.unknown, obtMsg())
}
