// Stands in for com.alivc.live.utils.APKVersionCodeUtils of the Aliyun live pusher SDK (no registry serves it).
package com.alivc.live.utils;

import android.content.Context;

public class APKVersionCodeUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
