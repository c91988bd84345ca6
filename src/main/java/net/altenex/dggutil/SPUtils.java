/*
 * Each getInstance builds a new wrapper around the library's SharedPreferences helper for that
 * file, and every read and write forwards to it. Two wrappers on one file therefore see the same
 * data.
 */
package net.altenex.dggutil;

import android.content.Context;

/**
 * One SharedPreferences file (the package's default file or a named one), through
 * {@link com.blankj.utilcode.util.SPUtils}.
 */
public final class SPUtils {

    /**
     * Fixed at construction, so all methods act on this one file.
     */
    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(com.blankj.utilcode.util.SPUtils sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance());
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance(spName));
    }

    /**
     * @param mode {@link Context#MODE_PRIVATE}
     */
    public static SPUtils getInstance(String spName, int mode) {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance(spName, mode));
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    /**
     * True writes with commit, which blocks until the value is stored; false uses apply, like the
     * two-argument put.
     */
    public void put(String key, String value, boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public void put(String key, int value) {
        sp.put(key, value);
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    /**
     * defaultValue is returned when the key has no value in the file.
     */
    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
