/*
 * Holds the result of a transfer-page load as either a request error or a dictionary, code and pay
 * info. Each constructor fills one side and leaves the other null, so `isError` tells which side
 * is present.
 */
package com.renmerio.module_order.ui.fragment.viewmodel

import com.renmerio.module_order.constant.RequestException
import com.renmerio.module_order.ui.entity.Dictionary
import com.renmerio.module_order.ui.entity.PayInfo

class PayTransferViewState {
    private val error: RequestException?
    private val data: Dictionary?
    private val code: String?
    private val payInfo: PayInfo?

    constructor(error: RequestException) {
        this.error = error
        this.data = null
        this.code = null
        this.payInfo = null
    }

    constructor(data: Dictionary,code:String,payInfo: PayInfo) {
        this.error = null
        this.data = data
        this.code = code
        this.payInfo = payInfo
    }

    val isError: Boolean
        get() = error != null

    /**
     * Throws NullPointerException when built with the success constructor, so callers should check
     * `isError` first.
     */
    fun error(): RequestException {
        return error ?: throw NullPointerException()
    }

    fun data(): Dictionary? {
        return data
    }

    fun payInfo() : PayInfo?{
        return payInfo
    }

    fun code() : String?{
        return code
    }

}
