/*
 * Forwards analytics events to CpsAnalysis and posts each call to a worker thread through
 * ThreadUtils.runOnSubThread, so the caller does not wait on tracking. Duration tracking is split
 * into a start call and an end call that are meant to be used as a pair.
 */
package com.renmerio.lib_common.analysis

import com.renmerio.canalysis.CpsAnalysis
import com.renmerio.lib_common.utils.ThreadUtils

object CpsAnalysisHelp {
    /**
     * 打通业务 code 与事件的关系。
     */
    @JvmStatic
    fun track(code: String, eventName: String, map: HashMap<String, Any?>) {
        // Delegates with isRealTimeTrack set to false.
        track(code, eventName, map, false)
    }

    @JvmStatic
    fun track(
        code: String,
        eventName: String,
        map: HashMap<String, Any?>,
        isRealTimeTrack: Boolean = false,
    ) {
        // The map is captured by reference and read later on the worker thread, so changes the
        // caller makes after this call may show up in the tracked event.
        ThreadUtils.runOnSubThread {
            CpsAnalysis.trackEvent(code, eventName, map, isRealTimeTrack)
        }
    }

    /**
     * 埋点事件开始时间，需要和trackDurationEnd配合使用。
     *
     */
    @JvmStatic
    fun trackDurationStart(
        code: String?,
        eventName: String?,
        map: HashMap<String, Any?>,
    ) {
        ThreadUtils.runOnSubThread {
            // The !! assertions run inside the posted block, so a null code or eventName throws on
            // the worker thread, not in the caller.
            CpsAnalysis.trackEventStart(code!!, eventName!!, map)
        }
    }

    /**
     * 埋点结束时间，统计业务时长数据
     *
     */
    @JvmStatic
    fun trackDurationEnd(
        code: String?,
        eventName: String?,
        map: HashMap<String, Any?>,
    ) {
        ThreadUtils.runOnSubThread {
            CpsAnalysis.trackEventEnd(code!!, eventName!!, map)
        }
    }
}
