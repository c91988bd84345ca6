/*
 * Small helpers: dp to pixel conversion rounded to the nearest pixel, a click listener that drops
 * repeated taps, and a millisecond duration shown as hours, minutes and seconds.
 */
package com.renmerio.live.sdk.kts.utils

import android.content.Context
import android.view.View
import java.util.Locale

/** dp 换算为像素 */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Same conversion with the receiver swapped, for calls that start from the dp value.
 */
fun Float.dp2px(context: Context): Int = context.dp2px(this)

/**
 * 防抖点击：上次点击后 windowDuration 毫秒内的点击不响应
 */
fun View.setOnShakeProofClickListener(windowDuration: Long = 500, listener: (View) -> Unit) {
    // The lambda captures its own lastClick for each listener set. Starting at 0 lets the first
    // tap through.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= windowDuration) {
            lastClick = now
            listener(it)
        }
    }
}

/** 毫秒时长的文本，如 01:30:05 */
fun times(duration: Long): String = duration.times()

/**
 * Without this name, both times functions would compile to the same static times(long) method in
 * this file's class and clash.
 */
@JvmName("durationText")
fun Long.times(): String {
    // Hours are not wrapped at 24: 90000000 ms gives 90000 s, so 25:00:00.
    val seconds = this / 1000
    return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
