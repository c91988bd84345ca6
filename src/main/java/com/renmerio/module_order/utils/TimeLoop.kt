/*
 * Runs onLoop on the main thread, then again every interval milliseconds, until onLoop returns
 * false or stop is called. start cancels any running loop first and posts the first run at once.
 * The runnable field marks an active loop, so clearing it ends the chain.
 */
package com.renmerio.module_order.utils

import android.os.Handler
import android.os.Looper

abstract class TimeLoop(private val interval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    open fun start() {
        stop()
        runnable = object : Runnable {
            override fun run() {
                // Skips a run that was already queued when stop cleared the field.
                if (runnable == null) {
                    return
                }
                val continueLoop = onLoop()
                if (continueLoop && runnable != null) {
                    handler.postDelayed(runnable!!, interval)
                } else {
                    runnable = null
                }
            }
        }
        handler.post(runnable!!)
    }

    fun stop() {
        if (runnable == null)
            return
        handler.removeCallbacks(runnable!!)
        runnable = null
    }

    // Returns true to schedule the next run after the interval.
    abstract fun onLoop(): Boolean
}
