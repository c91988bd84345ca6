/*
 * Counts started activities across the app to report when it crosses between foreground and
 * background. init registers one shared instance with the Application, and listeners go into a
 * copy-on-write list. Each start or stop adjusts the count, and every listener is notified when
 * the count rises to 1 or falls to 0. The other lifecycle callbacks do nothing.
 */
package com.renmerio.immodeule.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the IM module when the app comes to the foreground (its first started activity) and when it goes to
 * the background (its last activity stopped).
 */
public class ForegroundCallback implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallback instance;

    /**
     * Copy-on-write lets listeners be added while a notification loop is running, without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * When moving from activity A to activity B, B starts before A stops. The count goes 1, 2, 1,
     * so no background edge fires.
     */
    private int startedCount;

    /**
     * Registers with the application once; later calls return the same instance.
     */
    public static synchronized ForegroundCallback init(Application application) {
        if (instance == null) {
            instance = new ForegroundCallback();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundCallback get() {
        if (instance == null) {
            throw new IllegalStateException("ForegroundCallback is not initialised: call init(application) first");
        }
        return instance;
    }

    public void addListener(Listener listener) {
        // A listener that is already present is ignored, so it is notified once per edge.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The check for a count above zero keeps a stop with no matching start from driving the
        // count negative.
        if (startedCount > 0 && --startedCount == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
