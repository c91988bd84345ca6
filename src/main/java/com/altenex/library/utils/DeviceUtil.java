/*
 * Reads device facts from Build (model, manufacturer, Android release), the app's own version name
 * and code from its package info, and the IMEI from the telephony service. The package and IMEI
 * lookups return a fallback value instead of throwing.
 */
package com.altenex.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceUtil {

    public static String getDeviceMode() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * The Android version, e.g. "10".
     */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVerName(Context context) {
        try {
            // Flag 0 requests no extra package details; only the version fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty string, not null.
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives 0.
            return 0;
        }
    }

    /**
     * The device's IMEI, or defaultImei when the system gives none (or refuses it).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getImei(Context context, String defaultImei) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null telephony service is treated as having no IMEI.
            String imei = tm == null ? null : tm.getDeviceId();
            return TextUtils.isEmpty(imei) ? defaultImei : imei;
        } catch (Exception e) {
            // The catch covers every Exception, so any other failure also falls back to
            // defaultImei.
            return defaultImei;
        }
    }
}
