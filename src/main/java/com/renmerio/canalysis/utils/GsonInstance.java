package com.renmerio.canalysis.utils;

import com.google.gson.Gson;

/**
 * 埋点数据序列化共用的 Gson
 */
public class GsonInstance {

    private static volatile GsonInstance instance;

    private final Gson gson = new Gson();

    private GsonInstance() {
    }

    public static GsonInstance getInstance() {
        if (instance == null) {
            synchronized (GsonInstance.class) {
                if (instance == null) {
                    instance = new GsonInstance();
                }
            }
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
