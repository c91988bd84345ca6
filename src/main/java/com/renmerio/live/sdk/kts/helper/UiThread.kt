/*
 * Runs blocks on the main thread through one shared main-looper Handler, inline when the caller is
 * already on it.
 */
package com.renmerio.live.sdk.kts.helper

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

/** 在主线程执行：已在主线程时立即执行 */
fun <T> T.ktxRunOnUi(block: T.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainHandler.post { block() }
    }
}

@JvmName("ktxRunOnUiWith")
fun <T> ktxRunOnUi(target: T, block: T.() -> Unit) = target.ktxRunOnUi(block)

/** 延迟 delayMillis 毫秒后在主线程执行 */
fun <T> T.ktxRunOnUiDelay(delayMillis: Long, block: T.() -> Unit) {
    // Always posts, even from the main thread, so the block never runs inline.
    mainHandler.postDelayed({ block() }, delayMillis)
}
