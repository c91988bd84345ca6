/*
 * Tells whether the calling process is the app's main process. It finds its own pid among the
 * running processes and compares that entry's name with the process name in the app's
 * ApplicationInfo.
 */
package com.renmerio.immodeule.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.List;

/**
 * 进程判断
 */
public class CpsApplicationUtil {

    /**
     * 当前进程是否为应用主进程（进程名与应用的进程名相同）
     */
    public static boolean isMainProcess(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or process list yields false rather than an exception.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
                // Returns at the first pid match; if the pid is not listed at all, the result is
                // false.
                return info.processName.equals(process.processName);
            }
        }
        return false;
    }
}
