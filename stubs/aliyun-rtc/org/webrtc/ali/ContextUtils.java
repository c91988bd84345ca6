// Stands in for org.webrtc.ali.ContextUtils of the Aliyun RTC engine (no registry serves it): keeps the application
// context for the engine.
package org.webrtc.ali;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
