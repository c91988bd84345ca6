/*
 * Stores and reads one boolean in the private "firstStartFile" preferences under "statusCacheKey".
 * Reads return true until a value has been written.
 */
package com.renmerio.lib_common.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc   : APP快捷启动引导页类
 * </pre>
 */
public class CpsCacheStatusHelp {

    //快捷启动缓存类名字 文件名字，缓存的key
    public static final String FIRST_START = "firstStartFile";
    public static final String CACHE_STATUS_KEY = "statusCacheKey";

    public static void setFastStartStatus(Application application, boolean status) {
        SharedPreferences sharedPreferences = application.getSharedPreferences(FIRST_START, Context.MODE_PRIVATE);
        // commit() writes synchronously, so an immediate isFastStartStatus call sees the new
        // value.
        sharedPreferences.edit().putBoolean(CACHE_STATUS_KEY, status).commit();
    }

    public static boolean isFastStartStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FIRST_START, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(CACHE_STATUS_KEY, true);
    }
}
