/*
 * Keeps one process-wide list of activities so that a caller can finish all of them at once. The
 * single instance is created lazily with double-checked locking on the class.
 */
package com.renmerio.immodeule.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityTask {
    private static volatile ChatActivityTask task;

    private List<Activity> activities = new ArrayList<>();

    private ChatActivityTask() {

    }

    public static ChatActivityTask getInstance() {

        if (task == null) {
            synchronized (ChatActivityTask.class) {
                if (task == null) {
                    task = new ChatActivityTask();
                }
            }
        }
        return task;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Calls finish on each registered activity but leaves the list as it is, so entries stay until
     * remove is called for them.
     */
    public void finishActivity() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
