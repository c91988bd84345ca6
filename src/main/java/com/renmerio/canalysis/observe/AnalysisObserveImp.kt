/*
 * Keeps one process-wide instance that holds five thread-safe observer lists, one per event kind.
 * It also turns analysis beans into AppLog events. Each observe method adds or removes one
 * observer depending on its flag and refuses duplicates. notificationAnalysis copies a bean's
 * params into a JSONObject and hands it, with the event name, to AppLog.onEventV3. AliMpLogger
 * reaches this path through the with accessor.
 */
package com.renmerio.canalysis.observe

import android.content.Context
import com.bytedance.applog.AppLog
import com.renmerio.canalysis.bean.AnalysisBean
import com.renmerio.canalysis.bean.CpsActivityBean
import com.renmerio.canalysis.bean.CpsWindowFocusChangedBean
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

/**
 * The constructor is private, so the only instance comes from the with property below.
 */
class AnalysisObserveImp private constructor() : IAnalysisObserve {

    /**
     * Copy-on-write lists give iterators a snapshot, so another thread can add or remove observers
     * while a list is walked without a ConcurrentModificationException.
     */
    private val analysisObservers: CopyOnWriteArrayList<Observer<AnalysisBean>> =
        CopyOnWriteArrayList<Observer<AnalysisBean>>()
    private val analysisStringObservers: CopyOnWriteArrayList<Observer<String>> =
        CopyOnWriteArrayList<Observer<String>>()
    private val activityObservers: CopyOnWriteArrayList<Observer<CpsActivityBean>> =
        CopyOnWriteArrayList<Observer<CpsActivityBean>>()
    private val cpsWindowBeanObservers: CopyOnWriteArrayList<Observer<CpsWindowFocusChangedBean>> =
        CopyOnWriteArrayList<Observer<CpsWindowFocusChangedBean>>()
    private val reportLaunchTimeObservers: CopyOnWriteArrayList<Observer<Context>> =
        CopyOnWriteArrayList<Observer<Context>>()

    /**
     * Duplicates are rejected by equals. Registering null passes the contains check and then
     * throws NullPointerException at the !!. Unregistering null or an unknown observer leaves the
     * list unchanged. The other observe methods follow this same pattern.
     */
    override fun observeAnalysisData(observer: Observer<AnalysisBean>?, register: Boolean) {
        if (register) {
            if (!analysisObservers.contains(observer)) {
                analysisObservers.add(observer!!)
            }
        } else {
            analysisObservers.remove(observer)
        }
    }

    override fun observeAnalysisDataString(observer: Observer<String>?, register: Boolean) {
        if (register) {
            if (!analysisStringObservers.contains(observer)) {
                analysisStringObservers.add(observer!!)
            }
        } else {
            analysisStringObservers.remove(observer)
        }
    }

    override fun observeActivity(observer: Observer<CpsActivityBean>?, register: Boolean) {
        if (register) {
            if (!activityObservers.contains(observer)) {
                activityObservers.add(observer!!)
            }
        } else {
            activityObservers.remove(observer)
        }
    }

    override fun observeActivityWindowFocus(
        observer: Observer<CpsWindowFocusChangedBean>?,
        register: Boolean
    ) {
        if (register) {
            if (!cpsWindowBeanObservers.contains(observer)) {
                cpsWindowBeanObservers.add(observer!!)
            }
        } else {
            cpsWindowBeanObservers.remove(observer)
        }
    }

    override fun observeReportLaunchTime(observer: Observer<Context>?, register: Boolean) {
        if (register) {
            if (!reportLaunchTimeObservers.contains(observer)) {
                reportLaunchTimeObservers.add(observer!!)
            }
        } else {
            reportLaunchTimeObservers.remove(observer)
        }
    }


    fun notificationAnalysis(bean: AnalysisBean) {
        val eventInfo = JSONObject()
        try {
            //PARAMS 参数解析
            for ((key, value) in bean.params) {
                // Each key is cast to String because JSONObject names are strings; a null value
                // makes put remove the key rather than store it.
                eventInfo.put(key as String, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This is sent even when a JSONException cut the loop short; in that case only the params
        // put before the failure are included.
        AppLog.onEventV3(bean.eventName, eventInfo)
    }

    fun notificationStringData(bean: String) {}

    fun notificationActivity(bean: CpsActivityBean) {
        val iterator: Iterator<Observer<CpsActivityBean>> = activityObservers.iterator()
    }

    fun notificationWindowFocusChanged(bean: CpsWindowFocusChangedBean) {
    }

    fun notificationReportLaunchTime(context: Context) {
    }

    companion object {
        @JvmStatic
        val with: AnalysisObserveImp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AnalysisObserveImp()
        }
    }
}
