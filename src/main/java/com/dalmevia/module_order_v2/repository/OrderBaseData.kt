package com.dalmevia.module_order_v2.repository

class OrderBaseData<T>(code: Int, data: T?, message: String?, msg: String?) {
    val code: Int = code
    val msg: String? = msg
    val message: String? = message
    val data: T? = data
    /**
     * Only exactly 200 counts as success.
     */
    val isSuccess: Boolean
        get() = code == 200

    // Prefers msg, falls back to message, then to an empty string
    fun obtMsg(): String {
        return msg ?: (message ?: "")
    }

    fun buildError(): RequestException {
        // Error code is always unknown, not the response code.
        return RequestException(RequestException.unknown, obtMsg())
    }
}
