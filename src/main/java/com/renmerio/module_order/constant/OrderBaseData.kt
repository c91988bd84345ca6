/*
 * Generic response envelope holding a payload, a status code and an error text taken from either
 * msg or message.
 */
package com.renmerio.module_order.constant

class OrderBaseData<T> {
    /**
     * data : {"token":"..."}
     * msg :
     * code : 200
     */
    var data: T? = null
    var msg: String? = null
        private set
    var code: Int? = null
    /**
     * {
     * "message": "access denied for account [...]",
     * "type": "NULL_ACCOUNT"
     * }
     */
    var message: String? = null
        private set

    /**
     * True only for code 200 or 0, and a null code counts as failure.
     */
    fun isSuccess(): Boolean {
        return (code != null && code == 200) ||
                code != null && code == 0
    }

    /**
     * Prefers msg when it is non-null, else message, else "".
     */
    fun getMes(): String {
        return (if (msg != null) msg else message) ?: ""
    }

    fun buildError(): RequestException {
        return RequestException(RequestException.unknown, getMes())
    }
}
