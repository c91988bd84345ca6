package com.altenex.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.altenex.library.RxHttpUtils;

public class AppUtils {

    /**
     * The version name of the app, "" when it can't be read.
     */
    public static String getAppVersion() {
        Context context = RxHttpUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
