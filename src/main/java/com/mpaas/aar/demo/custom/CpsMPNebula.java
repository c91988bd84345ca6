/*
 * Thin static wrappers around the MPNebula launch calls. Before starting a mini app by id, both
 * startApp overloads first clear that app's cache through CacheUtil and then record the current
 * time as its last launch. The startUrl overloads pass straight through with no cache work.
 */
package com.mpaas.aar.demo.custom;

import android.os.Bundle;

import com.mpaas.aar.demo.custom.util.cache.CacheUtil;
import com.mpaas.nebula.adapter.api.MPNebula;

public class CpsMPNebula {

    public static void startApp(String appId) {
        CacheUtil.with().cleanMiniAppCache(appId);
        CacheUtil.with().setMiniAppLastTime(appId,System.currentTimeMillis());
        MPNebula.startApp(appId);
    }

    public static void startApp(String appId, Bundle startParams) {
        CacheUtil.with().cleanMiniAppCache(appId);
        CacheUtil.with().setMiniAppLastTime(appId,System.currentTimeMillis());
        MPNebula.startApp(appId, startParams);
    }

    public static void startUrl(String url) {
        MPNebula.startUrl(url);
    }

    public static void startUrl(String url, Bundle startParams) {
        MPNebula.startUrl(url, startParams);
    }

}
