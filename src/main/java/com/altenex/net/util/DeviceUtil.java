/*
 * Produces a stable device identifier for the X-Device-Code header. getAndroidID prefers the value
 * from DeviceID's supplier and falls back to the system ANDROID_ID. getDeviceId hashes a non-empty
 * result into a dash-free name-based UUID, and any failure yields the empty string.
 */
package com.altenex.net.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.altenex.net.DeviceID;

import java.util.UUID;

public class DeviceUtil {

    public static String getDeviceId(Context context) {
        String uuid = "";
        try {
            String androidID = getAndroidID(context);
            if (!TextUtils.isEmpty(androidID)) {
                // uuid is empty here, so the result is just the 32 hex digits of the MD5-based
                // UUID of the ID, the same on every call for the same ID.
                return getUUid(uuid, androidID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAndroidID(final Context context) {
        String androidId = "";
        try {
            if (!TextUtils.isEmpty((CharSequence) DeviceID.getInstance().getSupplierDevice().get())) {
                return DeviceID.getInstance().getSupplierDevice().get();
            }
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // One fixed ANDROID_ID value is treated as absent, and so is null.
            if ("9774d56d682e549c".equals(androidId)) {
                androidId = "";
            }
            if (androidId == null) {
                androidId = "";
            }
            return androidId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getUUid(String uuid, String androidID) {
        if (TextUtils.isEmpty(androidID)) {
            uuid = uuid + UUID.randomUUID().toString().replace("-", "");
        } else {
            uuid = uuid + UUID.nameUUIDFromBytes(androidID.getBytes()).toString().replace("-", "");
        }
        return uuid;
    }
}
