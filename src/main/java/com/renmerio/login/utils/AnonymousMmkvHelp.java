/*
 * Stores, reads and clears two device identifiers in the default MMKV instance under fixed keys.
 * Reads return an empty string when a key has no value.
 */
package com.renmerio.login.utils;

import com.tencent.mmkv.MMKV;

/**
 * 获取不同设备ID
 */
public class AnonymousMmkvHelp {
    private static String qdsDevice = "DEVICE_ANONYMOUS";
    private static String wxUnionId = "DEVICE_WX_UNIONID";
    /**
     * Public key for the WeChat device value; unlike the other keys, callers can read or reassign
     * it.
     */
    public static String wxDevice = "WX_DEVICE";

    /**
     * 保存
     */
    public static void deviceSaveKV(String anonymous) {
        MMKV.defaultMMKV().putString(qdsDevice, anonymous);
    }

    /**
     * 获取
     */
    public static String getDeviceId() {
        return MMKV.defaultMMKV().getString(qdsDevice, "");
    }

    public static void cleanDeviceKV() {
        MMKV.defaultMMKV().remove(qdsDevice);
    }

    public static void wxDeviceSaveKV(String anonymous) {
        MMKV.defaultMMKV().putString(wxDevice, anonymous);
    }

    /**
     * 获取
     */
    public static String getWxDeviceKV() {
        return MMKV.defaultMMKV().getString(wxDevice, "");
    }

    public static void cleanWxDeviceKV() {
        MMKV.defaultMMKV().remove(wxDevice);
    }
}
