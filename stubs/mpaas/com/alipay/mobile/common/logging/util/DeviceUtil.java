// Stand-in for the mPaaS logging's device helper (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.common.logging.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
