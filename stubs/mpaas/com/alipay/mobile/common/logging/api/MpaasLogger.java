// Stand-in for the mPaaS logger of RPC records: writes them to logcat (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.common.logging.api;

import android.util.Log;

import java.util.Map;

public class MpaasLogger {
    public void rpc(Map<String, String> record) {
        Log.i("MpaasLogger", "rpc " + record);
    }
}
