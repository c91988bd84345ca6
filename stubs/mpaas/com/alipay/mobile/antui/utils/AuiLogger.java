// Stand-in for mPaaS AntUI's AuiLogger (com.alipay.mobile.antui, not served by a registry): writes to logcat.
package com.alipay.mobile.antui.utils;

import android.util.Log;

public class AuiLogger {
    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
