package com.renmerio.canalysis.buried;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监听全部 Activity 的生命周期，并由可见的 Activity 数判断应用回到前台或退到后台
 */
public class AnalysisForegroundCallback implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivitySaveInstanceState(Activity activity, Bundle outState);

        void onActivityDestroyed(Activity activity);

        void onBecameForeground();

        void onBecameBackground();
    }

    private static AnalysisForegroundCallback instance;

    private Listener listener;
    private int startedCount;

    /**
     * 只注册一次
     */
    public static AnalysisForegroundCallback init(Application application) {
        if (instance == null) {
            instance = new AnalysisForegroundCallback();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public static AnalysisForegroundCallback get() {
        if (instance == null) {
            throw new IllegalStateException("AnalysisForegroundCallback is not initialised: call init(application) first");
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (listener != null) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (listener != null) {
            listener.onActivityStarted(activity);
            if (startedCount == 1) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (listener != null) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (listener != null) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
        if (listener != null) {
            listener.onActivityStopped(activity);
            if (startedCount == 0) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (listener != null) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (listener != null) {
            listener.onActivityDestroyed(activity);
        }
    }
}
