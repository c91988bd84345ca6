// Stand-in for Tencent QAPM's trace engine (monitoring service, not rebuilt): no-op.
package com.tencent.qapmsdk.impl.instrumentation

object QAPMTraceEngine {
    @JvmStatic fun startTracing(name: String?) {}
}
