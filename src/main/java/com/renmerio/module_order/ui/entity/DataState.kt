/*
 * Represents a request result as exactly one of loading, data or error, and delegates continued
 * and join to whichever Union3 case it was built from.
 */
package com.renmerio.module_order.ui.entity

import com.renmerio.module_order.constant.RequestException

/**
 * The constructor is private, so instances come only from the three factories below.
 */
class DataState<T> private constructor(union: Union3<Boolean, T, RequestException>): Union3<Boolean, T, RequestException> by union {
    companion object {
        fun <T> onLoading(): DataState<T> {
            return DataState(Union3First(true))
        }

        fun <T> onData(data: T): DataState<T> {
            return DataState(Union3Second(data))
        }

        fun <T> onError(e: RequestException): DataState<T> {
            return DataState(Union3Third(e))
        }
    }
}
