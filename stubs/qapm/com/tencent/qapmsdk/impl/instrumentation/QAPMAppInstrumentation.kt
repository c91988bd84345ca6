// Stand-in for Tencent QAPM's activity/application instrumentation hooks (monitoring service, not rebuilt): no-ops.
package com.tencent.qapmsdk.impl.instrumentation

import android.content.Context

class QAPMAppInstrumentation {
    companion object {
        @JvmStatic fun attachBaseContextBeginIns(context: Context?) {}
        @JvmStatic fun attachBaseContextEndIns() {}
        @JvmStatic fun applicationCreateBeginIns() {}
        @JvmStatic fun applicationCreateEndIns() {}
        @JvmStatic fun activityCreateBeginIns(name: String?) {}
        @JvmStatic fun activityCreateEndIns() {}
        @JvmStatic fun activityRestartBeginIns(name: String?) {}
        @JvmStatic fun activityRestartEndIns() {}
        @JvmStatic fun activityStartBeginIns(name: String?) {}
        @JvmStatic fun activityStartEndIns() {}
        @JvmStatic fun activityResumeBeginIns(name: String?) {}
        @JvmStatic fun activityResumeEndIns() {}
    }
}
