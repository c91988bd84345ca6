/*
 * A thin wrapper over the Logger library. initLogger registers the Android adapter that Logger
 * prints through. Each level method forwards its message only when CpsAnalysis.getIsCanLog() is
 * true, and that check runs on every call, so logging can be switched at runtime.
 */
package com.renmerio.canalysis.utils;

import com.renmerio.canalysis.CpsAnalysis;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 日志工具
 */

public class AnalysisLogUtil {
    
    private static final String TAG = " AnalysisSDK";
    static String className;
    static String methodName;
    static int lineNumber;
    
    //决定是否打印logger
    public static boolean isDebuggable() {
        return CpsAnalysis.getIsCanLog();
    }

    public static void initLogger() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Stores the file name, method and line of element 1 in the shared static fields; the array
     * must have at least two elements.
     */
    private static void getMethodNames(StackTraceElement[] sElements) {
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    public static void e(String message) {
        if (!isDebuggable())
            return;
        Logger.e(message);
    }

    public static void i(String message) {
        if (!isDebuggable())
            return;
        Logger.i(message);
    }

    public static void d(String message) {
        if (!isDebuggable())
            return;
        Logger.d(message);
    }

    public static void v(String message) {
        if (!isDebuggable())
            return;
        Logger.v(message);
    }

    public static void w(String message) {
        if (!isDebuggable())
            return;
        Logger.w(message);
    }
}
