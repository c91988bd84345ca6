// Stand-in for Tencent QAPM's fragment session hooks (monitoring service, not rebuilt): no-ops.
package com.tencent.qapmsdk.impl.instrumentation

class QAPMFragmentSession private constructor() {
    fun fragmentSessionPause(name: String?, visible: Boolean) {}

    companion object {
        private val instance = QAPMFragmentSession()

        @JvmStatic fun getInstance(): QAPMFragmentSession = instance
        @JvmStatic fun fragmentOnCreateViewBegin(name: String?, fragment: String?) {}
        @JvmStatic fun fragmentSessionResumeBegin(name: String?, fragment: String?) {}
    }
}
