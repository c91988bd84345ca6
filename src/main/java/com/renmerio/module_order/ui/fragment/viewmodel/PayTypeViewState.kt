package com.renmerio.module_order.ui.fragment.viewmodel

import com.renmerio.module_order.constant.RequestException
import com.renmerio.module_order.ui.entity.PayAmount

/**
 * Holds either a request error or a payment amount. Exactly one of the two is non-null, depending
 * on which constructor was used.
 */
class PayTypeViewState {
    private val error: RequestException?
    private val data: PayAmount?

    constructor(error: RequestException) {
        this.error = error
        this.data = null
    }

    constructor(data: PayAmount) {
        this.error = null
        this.data = data
    }

    /**
     * When this returns true, `data()` is null.
     */
    fun isError(): Boolean {
        return error != null
    }

    fun error(): RequestException? {
        return error
    }

    fun data(): PayAmount? {
        return data
    }
}
