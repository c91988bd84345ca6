/*
 * On API 28 and later, gives WebView a data directory suffix named after the current process when
 * that process is not the main one, that is, when its name differs from the package name. This
 * keeps WebView in several processes of one app from sharing a directory. The name is found by
 * matching the current pid in the running app process list.
 */
package com.renmerio.lib_common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.List;

public class AppWebViewAndroidPCrashUtil {

    /**
     * Android P(9.0) 运行webview 支持多进程webview
     * android Api 28 以前不允许多进程同一个应用使用webview
     */
    public static void initWebViewDataDirectory(Context context){
        if (isAndroidP()){
            String processName = getProcessName(context);
            if (context != null
                    && !TextUtils.isEmpty(processName)
                    && !context.getPackageName().equals(processName)){
                // WebView only accepts the suffix before any WebView is created in the process, so
                // this must run early in process startup.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    private static boolean isAndroidP(){
        return Build.VERSION.SDK_INT >= 28;
    }

    private static String getProcessName(Context context) {
        if(context == null) {
            return null;
        }
        try {
            // Any exception during the lookup is logged and null is returned, as it is when no
            // entry matches the current pid; the caller then skips setting a suffix.
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
