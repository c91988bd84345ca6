/*
 * Static helpers that check the device maker and set the launcher badge count through the push
 * SDK.
 */
package com.renmerio.push.utils;

import android.content.Context;
import android.os.Build;

import com.tencent.android.tpush.XGPushManager;

/**
 * 桌面角标与机型判断
 */
public class PushManagerHelper {

    /**
     * 小米（MIUI）系统自己给通知计数
     */
    public static boolean isMIUI() {
        // Compares Build.MANUFACTURER case-insensitively with "Xiaomi", so the result reflects the
        // device maker only.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 设置桌面角标数
     */
    public static void setBadgeNumPush(Context context, int num) {
        XGPushManager.setBadgeNum(context, num);
    }
}
