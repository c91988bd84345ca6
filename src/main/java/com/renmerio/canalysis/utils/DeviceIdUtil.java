package com.renmerio.canalysis.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtil {
    /**
     * Returns a 32-character hex id derived from ANDROID_ID, the same for the same ANDROID_ID.
     * Returns "" when no id is available or on error.
     */
    public static String getDeviceId(Context context) {
        try {
            String androidId = getAndroidID(context);
            if (!TextUtils.isEmpty(androidId)) {
                final String DEVICE_PREFIX = "";
                String id = getUUid(DEVICE_PREFIX, androidId);
                return id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAndroidID(Context context) {
        try {
            String str = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // This one value is treated the same as a missing id.
            if ("9774d56d682e549c".equals(str)) {
                return "";
            }
            if (str != null) {
                return str;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Name-based UUID of uid's bytes with dashes removed, so 36 characters become 32. A random
     * UUID is used only when uid is empty.
     */
    private static String getUUid(String par, String uid) {
        if (TextUtils.isEmpty(uid)) {
            return par + UUID.randomUUID().toString().replace("-", "");
        }
        return par + UUID.nameUUIDFromBytes(uid.getBytes()).toString().replace("-", "");
    }
}
