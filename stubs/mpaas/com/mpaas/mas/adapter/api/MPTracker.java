// Stand-in for mPaaS analytics (MAS) page tracker; reports nothing (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.mas.adapter.api;

import android.app.Activity;

public class MPTracker {
    public static void onActivityCreate(Activity activity) { }
    public static void onActivityResume(Activity activity) { }
    public static void onActivityPause(Activity activity) { }
    public static void onActivityDestroy(Activity activity) { }
    public static void onActivityWindowFocusChanged(Activity activity, boolean hasFocus) { }
}
