// Stand-in for the mPaaS logger factory (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class LoggerFactory {
    private static final TraceLogger TRACE = new TraceLogger();
    private static final MpaasLogger MPAAS = new MpaasLogger();

    public static TraceLogger getTraceLogger() {
        return TRACE;
    }

    public static MpaasLogger getMpaasLogger() {
        return MPAAS;
    }
}
