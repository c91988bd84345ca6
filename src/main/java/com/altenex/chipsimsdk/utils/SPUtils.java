/*
 * Wraps the blankj SPUtils store for one preferences name. It exposes only string and boolean
 * reads and writes, plus clearing that whole store.
 */
package com.altenex.chipsimsdk.utils;

/**
 * 按名字分开的 SharedPreferences 存取（字符串、布尔、清空）
 */
public class SPUtils {
    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(String spName) {
        sp = com.blankj.utilcode.util.SPUtils.getInstance(spName);
    }

    /**
     * Each call builds a new wrapper, but wrappers for the same name read and write the same
     * preferences store.
     */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        sp.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.put(key, value);
    }

    public void clear() {
        sp.clear();
    }
}
