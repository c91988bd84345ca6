/*
 * Static helpers that read device facts: the first non-loopback IPv4 address, total RAM, whether
 * the active network is Wi-Fi, screen size in pixels, and an emulator guess from Build fields. The
 * address and memory lookups catch every exception and fall back to an empty string or 0.
 * getIsWifi returns false when no network information is available.
 */
package com.mpaas.aar.demo.custom.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * dgggetDeviceInfo 用到的设备信息。系统不再向应用开放 IMEI、IMSI 与 MAC，这几项为空串
 */
public class RomUtils {

    public static String getPhoneIpAddress(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the platform lists them, and
            // the first IPv4 address that is not loopback wins. With several networks up, that
            // order decides the result. Any exception, including a null interface list, leads to
            // the empty string.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 总内存（字节）；取不到时为 0
     */
    public static long getTotalMemory() {
        try {
            // Takes the application context from DGGUtils.getApp() rather than a parameter. A
            // failure there or in the service lookup returns 0.
            ActivityManager manager = (ActivityManager) net.altenex.dggutil.DGGUtils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            return info.totalMem;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean getIsWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only the active network is checked, so a connected mobile network returns false even if
        // Wi-Fi is otherwise available. No active network also returns false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getIMEI(Context context) {
        return "";
    }

    public static String getIMSI(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels from the activity's resources, with no dp conversion.
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 按系统构建信息判断是否模拟器
     */
    public static boolean isSimulator(Context context) {
        // Any single match is enough. goldfish and ranchu are the hardware names of the Android
        // emulator. The context argument is not read.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }
}
