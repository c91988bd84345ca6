/*
 * Callback pair for network outcomes, where an omitted tag defaults to 0 on success and -1 on
 * failure.
 */
package com.renmerio.live.sdk.kts.net

/**
 * Description：网络回调接口
 */
interface NetCallBack {
    fun success(tag: Int = 0, msg: Any? = null)
    fun fail(tag: Int = -1, msg: Any? = null)
}
