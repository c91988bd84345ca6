/*
 * Static pass-throughs to the utilcode class of the same name: each method hands its arguments
 * over unchanged and returns that class's result, so null handling and stack tracking are the
 * library's. Fully qualified names are needed because the two classes share a simple name.
 */
package net.altenex.dggutil;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * The activity stack, kept by {@link com.blankj.utilcode.util.ActivityUtils}.
 */
public final class ActivityUtils {

    /**
     * Private, so the class is never instantiated.
     */
    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static List<Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }

    public static String getLauncherActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getLauncherActivity();
    }

    public static boolean isActivityExistsInStack(Activity activity) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(activity);
    }

    /**
     * Matches by class, unlike the overload above, which matches one instance.
     */
    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(clz);
    }

    public static boolean startActivity(Intent intent) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    public static void finishActivity(Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activity);
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz);
    }

    /**
     * isIncludeSelf decides whether the target activity is finished too; the boolean is the
     * library's result.
     */
    public static boolean finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf) {
        return com.blankj.utilcode.util.ActivityUtils.finishToActivity(clz, isIncludeSelf);
    }

    public static void finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }
}
