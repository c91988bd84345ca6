/*
 * Static helpers for app updates: launching the system installer for a downloaded APK, and keeping
 * MMKV-stored records that decide whether to prompt again. refreshUpData writes "versionCode",
 * "remind" and "currentTime" together, and isCanUpData and isExceedRemind read them back.
 * "newVersionCode" is written and read separately through setNetWorkVersion and getNetWorkVersion.
 */
package com.renmerio.lib_upgrade.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.library.utils.AppUtils;

import java.io.File;

import net.altenex.dggutil.LogUtils;

public class UpDataUtils {

    public static void initApk(Context context, String path) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The flag is required because context may be a Service rather than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!TextUtils.isEmpty(context.getPackageName())) {
                LogUtils.d("=====>PackageName" + context.getPackageName());
                // The authority must match a FileProvider declaration whose configured paths cover
                // the APK folder, otherwise getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, (context.getPackageName() + ".UpdateFileProvider"), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 保存版本号
     */
    public static void refreshUpData(String versionCode, Integer remind) {
        // Records the version last prompted, a reminder interval in days (the readers multiply it
        // by a day in milliseconds), and the current time.
        CpsMMKVHelper.getInstance().putObject("versionCode", versionCode);
        CpsMMKVHelper.getInstance().putObject("remind", remind);
        CpsMMKVHelper.getInstance().putObject("currentTime", System.currentTimeMillis());
    }


    /**
     * 保存新的网络版本号
     */
    public static void setNetWorkVersion(String version) {
        CpsMMKVHelper.getInstance().putObject("newVersionCode", version);
    }

    /**
     * 获取新的网络版本号
     */
    public static String getNetWorkVersion() {
        // Returns "0.0.0" when the key is absent or empty.
        String netWorkVersion = "0.0.0";
        if (!TextUtils.isEmpty(CpsMMKVHelper.getInstance().getObject("newVersionCode", String.class))) {
            netWorkVersion = CpsMMKVHelper.getInstance().getObject("newVersionCode", String.class);
        }
        return netWorkVersion;
    }

    /**
     * 版本号是否可更新
     *
     * @param versionCode
     * @return
     */
    public static boolean isCanUpData(String versionCode) {
        LogUtils.d("===>versionCode" + versionCode);
        String lastVersionCode = "0.0.0";
        if (!TextUtils.isEmpty(CpsMMKVHelper.getInstance().getObject("versionCode", String.class))) {
            lastVersionCode = CpsMMKVHelper.getInstance().getObject("versionCode", String.class);
        }
        //版本号大于存本地版本号，说明是有效更新版本
        if (CompareUtils.compareVersion(lastVersionCode, AppUtils.getAppVersion()) >= 0) {
            return CompareUtils.compareVersion(versionCode, lastVersionCode) == 1;
        }
        //已经安装、线上版本号大于已安装版本号
        else {
            // Case two: the stored version is below the installed one. A result of 1 against the
            // installed version means update; otherwise the remind window decides.
            if (CompareUtils.compareVersion(versionCode, AppUtils.getAppVersion()) == 1) {
                return true;
            }
            LogUtils.d("===>versionCode" + versionCode);
            Integer remind;
            remind = CpsMMKVHelper.getInstance().getObject("remind", Integer.class);
            long currentDate = CpsMMKVHelper.getInstance().getObject("currentTime", Long.class);
            // Example: with remind 3 and currentTime T, this returns true once now is at least T +
            // 259,200,000 ms.
            return currentDate + remind * 60 * 60 * 1000 * 24 <= System.currentTimeMillis();
        }
    }

    /**
     * 判断是否超出了提醒时间
     */
    public static boolean isExceedRemind(String versionCode) {
        String lastVersionCode = CpsMMKVHelper.getInstance().getObject("versionCode", String.class);
        // The remind window applies only to the same version that was previously recorded. Nothing
        // stored, or a different version, always counts as exceeded.
        if (TextUtils.isEmpty(lastVersionCode) || !lastVersionCode.equals(versionCode)) {
            return true;
        }
        Integer remind = CpsMMKVHelper.getInstance().getObject("remind", Integer.class);
        Long currentDate = CpsMMKVHelper.getInstance().getObject("currentTime", Long.class);
        // Missing interval or timestamp values also count as exceeded.
        if (remind == null || currentDate == null) {
            return true;
        }
        // The 60L makes the product a long. Example: remind 2 adds 172,800,000 ms to the stored
        // time.
        return currentDate + remind * 60L * 60 * 1000 * 24 <= System.currentTimeMillis();
    }

}
