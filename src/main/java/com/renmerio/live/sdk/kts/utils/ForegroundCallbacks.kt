/*
 * Tracks whether any activity of the app is started by counting onActivityStarted against
 * onActivityStopped. Registered listeners are told when that count leaves zero or returns to it.
 * init registers the single instance with the Application on the first call only, so repeated
 * calls do not count each start twice. Both callbacks loop over a copy of the listener list, so a
 * listener may add or remove listeners while being notified.
 */
package com.renmerio.live.sdk.kts.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用前后台切换的监听：第一个页面回到前台时 onBecameForeground，最后一个页面离开前台时 onBecameBackground
 */
class ForegroundCallbacks private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()

        fun onBecameBackground()
    }

    private val listeners = mutableListOf<Listener>()
    /**
     * Number of activities started and not yet stopped; the other lifecycle callbacks do not touch
     * it.
     */
    private var startedCount = 0

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment, so the test sees the old value: only the step from 0 to 1 reports
        // foreground.
        if (startedCount++ == 0) {
            listeners.toList().forEach { it.onBecameForeground() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The positive check keeps a stop without a matching start from driving the count below
        // zero; only the step from 1 to 0 reports background.
        if (startedCount > 0 && --startedCount == 0) {
            listeners.toList().forEach { it.onBecameBackground() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: ForegroundCallbacks? = null

        /**
         * 第一次调用时向应用注册；之后返回同一个实例
         */
        @JvmStatic
        fun init(application: Application): ForegroundCallbacks {
            return instance ?: ForegroundCallbacks().also {
                instance = it
                application.registerActivityLifecycleCallbacks(it)
            }
        }
    }
}
