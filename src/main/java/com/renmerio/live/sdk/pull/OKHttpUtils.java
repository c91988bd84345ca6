/*
 * Lazily creates one shared OkHttpClient with default builder settings. getInstance is
 * synchronized, so concurrent first calls still produce a single instance.
 */
package com.renmerio.live.sdk.pull;

import okhttp3.OkHttpClient;

public class OKHttpUtils {


    private OkHttpClient client;

    private static OKHttpUtils instance = null;

    private OKHttpUtils() {
        client = new OkHttpClient.Builder().build();
    }

    public static synchronized OKHttpUtils getInstance() {

        if (instance == null) {
            instance = new OKHttpUtils();
        }

        return instance;
    }


    public OkHttpClient getClient() {
        return client;
    }

}
