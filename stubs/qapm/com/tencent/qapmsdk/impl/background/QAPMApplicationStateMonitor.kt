// Stand-in for Tencent QAPM's application state monitor (monitoring service, not rebuilt): counts started activities.
package com.tencent.qapmsdk.impl.background

class QAPMApplicationStateMonitor private constructor() {
    private var started = 0

    fun activityStarted(name: String?) { started++ }

    fun activityStopped(name: String?) { if (started > 0) started-- }

    fun isForeground(): Boolean = started > 0

    companion object {
        private val instance = QAPMApplicationStateMonitor()

        @JvmStatic
        fun getInstance(): QAPMApplicationStateMonitor = instance
    }
}
