/*
 * Serializes with one shared Gson instance, which Gson allows to be reused across threads.
 */
package com.renmerio.basemodule.utils;

import com.google.gson.Gson;

/**
 * Gson 序列化
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
