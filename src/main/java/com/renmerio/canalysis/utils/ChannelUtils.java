/*
 * Reads the download channel from the app's manifest meta-data under the DownloadChannel key,
 * using the application from CpsAnalysis. Falls back to "OFFICIAL_APPLY" when the app info, its
 * meta-data or the key is missing.
 */
package com.renmerio.canalysis.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.renmerio.canalysis.CpsAnalysis;

/**
 * 渠道工具
 */
public class ChannelUtils {
    private static String downloadChannel = "DownloadChannel";

    public static String getMetaData() {
        Context context = CpsAnalysis.getApplication();
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey(downloadChannel)) {
            // If the key exists but holds a non-string value, Bundle.getString returns null rather
            // than the fallback.
            return appInfo.metaData.getString(downloadChannel);
        }
        return "OFFICIAL_APPLY";
    }
}
