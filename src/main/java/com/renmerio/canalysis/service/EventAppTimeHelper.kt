/*
 * Keeps the app start timestamp in MMKV under "startEventTime", so it persists between calls, and
 * derives the elapsed time from it.
 */
package com.renmerio.canalysis.service

import com.renmerio.mmkv.helper.CpsMMKVHelper
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * 类   名：EventAppTimeHelper
 * 功   能：EventAppTimeHelper
 */
class EventAppTimeHelper {

    companion object {
        @JvmStatic
        val with: EventAppTimeHelper /* 单例 */ by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventAppTimeHelper() }
    }

    private constructor()

    fun setStartTime() {
        CpsMMKVHelper.with().putLong("startEventTime", System.currentTimeMillis())
    }

    val startTime: Long
        get() = CpsMMKVHelper.with().getLong("startEventTime", System.currentTimeMillis())

    /**
     * If no start was ever stored, the default is the current time, so the duration is 0.
     */
    val durationTime: Long
        get() = (System.currentTimeMillis() - CpsMMKVHelper.with().getLong(
            "startEventTime",
            System.currentTimeMillis()
        ))

    /**
     * Clearing resets the start time to now instead of removing it.
     */
    fun clearTime() {
        setStartTime()
    }


}
