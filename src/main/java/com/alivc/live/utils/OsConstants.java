/*
 * Holds the JSON key names for a device report and builds that report from Build fields plus
 * network, carrier and window size queried through DeviceUtil with the given Context.
 */
package com.alivc.live.utils;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

/**
 * 统计所用的一些常量
 */
public class OsConstants {
    public static String OS_NAME = "os_name";
    public static String OS_SDK = "os_sdk";
    public static String OS_VERSION = "os_version";
    public static String OS_CPUABI = "os_cpuabi";
    public static String DEVICENAME = "devicename";
    public static String BRAND = "brand";
    public static String PLATFORM = "platform";

    public static String ANDROID = "android";

    public static String ACCESS = "access";
    public static String CARRIER = "carrier";
    public static String CPU_TYPE = "cpu_type";
    public static String UDID = "udid";
    public static String SCREEN_RESOLUTION = "screen_resolution";

    /**
     * @return device and OS info as a JSON string, or "" if context is null
     */
    public static String getOsInfo(Context context) {
        // Without a context nothing is gathered, since the network, carrier and window lookups all
        // need it.
        if (context == null) {
            return "";
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt(OsConstants.OS_NAME, ANDROID);
                jsonObject.putOpt(OsConstants.OS_SDK, Build.VERSION.SDK_INT);
                jsonObject.putOpt(OsConstants.OS_VERSION, Build.VERSION.RELEASE);
                jsonObject.putOpt(OsConstants.OS_CPUABI, Build.CPU_ABI);
                jsonObject.putOpt(OsConstants.DEVICENAME, Build.MODEL);
                jsonObject.putOpt(OsConstants.BRAND, Build.BRAND);
                jsonObject.putOpt(OsConstants.PLATFORM, Build.HARDWARE);
                jsonObject.putOpt(OsConstants.ACCESS,
                        DeviceUtil.getNetWorkStatus(context));
                jsonObject.putOpt(OsConstants.CARRIER,
                        DeviceUtil.getOperators(context));
                // CPU type is always written as an empty string and the udid as a fixed literal,
                // so neither varies by device.
                jsonObject.putOpt(OsConstants.CPU_TYPE, "");
                jsonObject.putOpt(OsConstants.UDID, "ffffffffffffffffffffffff");
                // Written height first, so a window 1920 tall and 1080 wide gives "1920x1080".
                jsonObject.putOpt(
                        OsConstants.SCREEN_RESOLUTION,
                        DeviceUtil.getWindowHeight(context) + "x"
                                + DeviceUtil.getWindowWidth(context));
            } catch (Exception e) {
                // putOpt can throw JSONException; keys put before the failure stay in the object
                // and are still returned.
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
    }

}
