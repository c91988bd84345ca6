/*
 * Callback that views use to report a click tag and an optional object.
 */
package com.renmerio.live.sdk.kts.view

interface ViewCallBack {
    fun onViewClick(tag: Any, obj: Any? = null)
}
