// Stand-in for mPaaS analytics (MAS) logger. Nothing is reported: events are kept in memory (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.mas.adapter.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MPLogger {
    private static String userId;
    private static final List<String> events = new ArrayList<>();

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void event(String json) {
        events.add(json);
    }

    public static void event(String code, String name, Map<String, String> params) {
        events.add(code + " " + name + " " + params);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void reportLaunchTime(Context context) {
    }

    public static List<String> getEvents() {
        return events;
    }
}
