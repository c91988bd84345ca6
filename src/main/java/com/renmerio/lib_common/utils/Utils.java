/*
 * Holds the Application and tracks activity lifecycle through one shared callback object. init
 * stores the first non-null Application and registers that callback, and getApp falls back to the
 * Application held by DGGUtils when init was never called. The callback counts started activities
 * and tells every status listener when the app comes to the foreground or goes to the background.
 * It also forwards each activity destruction to a single destroy listener.
 */
package com.renmerio.lib_common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import net.altenex.dggutil.DGGUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 持有 Application，并跟踪页面的销毁与应用前后台切换
 */
public final class Utils {

    private static Application sApplication;

    private static final ActivityLifecycleImpl ACTIVITY_LIFECYCLE = new ActivityLifecycleImpl();

    private Utils() {
    }

    public static void init(Application application) {
        // Later calls and null arguments are ignored, so the callbacks are registered at most
        // once.
        if (sApplication == null && application != null) {
            sApplication = application;
            application.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
        }
    }

    /**
     * 未 init 时取 DGGUtils 持有的 Application 并以它 init
     */
    public static Application getApp() {
        // If DGGUtils.getApp() also returns null, init does nothing and null is returned.
        if (sApplication == null) {
            init(DGGUtils.getApp());
        }
        return sApplication;
    }

    public static ActivityLifecycleImpl getActivityLifecycle() {
        return ACTIVITY_LIFECYCLE;
    }

    public static class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

        /**
         * The map keeps insertion order, so listeners are notified in the order they were first
         * added. Adding with an existing key replaces that listener in its original position.
         */
        private final Map<Object, OnAppStatusChangedListener> mStatusListeners = new LinkedHashMap<>();
        private OnActivityDestroyedListener mDestroyedListener;
        /**
         * This counts activities that are between onStart and onStop across the whole app.
         */
        private int mStartedCount;

        public void addListener(Object key, OnAppStatusChangedListener listener) {
            mStatusListeners.put(key, listener);
        }

        /**
         * Only one destroy listener is held, so setting a new one replaces the previous one.
         */
        public void setOnActivityDestroyedListener(OnActivityDestroyedListener listener) {
            mDestroyedListener = listener;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedCount++;
            // Only the step from 0 to 1 counts as coming to the foreground. For example, starting
            // activity B while A is still started takes the count from 1 to 2 and notifies nobody.
            if (mStartedCount == 1) {
                for (OnAppStatusChangedListener listener : mStatusListeners.values()) {
                    listener.onForeground();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mStartedCount--;
            // A count back at 0 means no activity is started, so listeners hear onBackground. A
            // stop that leaves other activities started stays silent.
            if (mStartedCount == 0) {
                for (OnAppStatusChangedListener listener : mStatusListeners.values()) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mDestroyedListener != null) {
                mDestroyedListener.onActivityDestroyed(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    public interface OnActivityDestroyedListener {
        void onActivityDestroyed(Activity activity);
    }
}
