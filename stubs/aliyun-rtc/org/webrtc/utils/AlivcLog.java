// Stands in for org.webrtc.utils.AlivcLog of the Aliyun RTC engine (no registry serves it): the engine's log, here
// written to the Android log.
package org.webrtc.utils;

import android.util.Log;

public class AlivcLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
