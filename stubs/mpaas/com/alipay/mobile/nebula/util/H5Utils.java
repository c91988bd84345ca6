// Stand-in for the H5 container's helpers: providers, JSON reads, executors (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.util;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.service.H5Service;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class H5Utils {
    private static final Map<String, Executor> EXECUTORS = new HashMap<>();

    public static void setProvider(String name, Object provider) {
        H5Service.get().getProviderManager().setProvider(name, provider);
    }

    public static Object getProvider(String name) {
        return H5Service.get().getProviderManager().getProvider(name);
    }

    /**
     * Only H5Service's own class name gives an object in this stub, so every other interface name
     * gives null, where the container looks up the service registered under that name.
     */
    public static Object findServiceByInterface(String name) {
        return H5Service.class.getName().equals(name) ? H5Service.get() : null;
    }

    public static synchronized Executor getExecutor(String type) {
        Executor executor = EXECUTORS.get(type);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            EXECUTORS.put(type, executor);
        }
        return executor;
    }

    /** Mini-apps run in the app's own process here. */
    public static boolean isInTinyProcess() {
        return false;
    }

    public static String getString(JSONObject json, String key) {
        return json == null || json.get(key) == null ? "" : json.getString(key);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        try {
            return json == null || json.get(key) == null ? defaultValue : json.getIntValue(key);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        try {
            JSONObject value = json == null ? null : json.getJSONObject(key);
            return value == null ? defaultValue : value;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
