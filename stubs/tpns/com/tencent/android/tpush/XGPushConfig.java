// Stand-in for Tencent TPNS's XGPushConfig (a push service, not served by a registry): keeps the settings it is given.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static boolean autoInit = true;
    private static boolean showInForeground = true;

    public static void setAutoInit(boolean enable) {
        autoInit = enable;
    }

    /** Whether notifications are shown while the app is in the foreground. */
    public static void enableShowInMsg(Context context, boolean show) {
        showInForeground = show;
    }

    public static boolean isShowInMsg() {
        return showInForeground;
    }
}
