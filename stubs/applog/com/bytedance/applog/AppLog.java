// Stand-in for ByteDance applog (an analytics and A/B-test service; not served by any registry, not rebuilt here).
// Only the members the app calls. It reports nothing: events are kept in memory, A/B lookups give the caller's default.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppLog {
    private static InitConfig config;
    private static boolean encryptAndCompress;
    private static Map<String, Object> headerInfo;
    private static final List<IDataObserver> observers = new ArrayList<>();
    private static final List<String> events = new ArrayList<>();

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        config = initConfig;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void setHeaderInfo(Map<String, Object> header) {
        headerInfo = header;
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }

    /** No A/B server here: every experiment falls back to the given default. */
    public static String getAbConfig(String key, String defaultValue) {
        return defaultValue;
    }

    public static void onEventV3(String event, JSONObject params) {
        events.add(event);
    }
}
