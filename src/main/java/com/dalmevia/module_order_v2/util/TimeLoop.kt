/*
 * Base class for a repeating main-thread task. start() posts a runnable that calls onLoop() and
 * reposts itself every interval milliseconds while onLoop() returns true. stop() or a false result
 * ends the loop.
 */
package com.dalmevia.module_order_v2.util

import android.os.Handler
import android.os.Looper

abstract class TimeLoop(private val interval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    /**
     * 开始计时
     */
    open fun start() {
        stop() // 确保之前的循环已停止

        runnable = Runnable {
            // Checking the field both here and after onLoop() means a stop() call, even one made
            // inside onLoop(), prevents any repost.
            if (runnable == null) return@Runnable

            val shouldContinue = onLoop()

            if (shouldContinue && runnable != null) {
                handler.postDelayed(runnable!!, interval)
            } else {
                runnable = null
            }
        }

        runnable?.let {
            // The first onLoop() runs on the next main-loop pass, not after one interval.
            handler.post(it)
        }
    }

    /**
     * 停止计时
     */
    fun stop() {
        runnable?.let {
            handler.removeCallbacks(it)
            runnable = null
        }
    }

    /**
     * 这是在每个循环周期执行的方法，来自继承类
     * @return 返回 true 则继续循环，返回 false 则停止
     */
    protected abstract fun onLoop(): Boolean
}
