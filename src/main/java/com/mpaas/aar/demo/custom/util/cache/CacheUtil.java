/*
 * Keeps a last-use timestamp for each mini app in MMKV and uses it to decide when to delete that
 * app's stored package info through MPNebula. setMiniAppLastTime reads the whole timestamp map,
 * changes one entry and writes it all back, so getMap and putMap share one storage key and one
 * format: a JSON array holding a single object that maps app id to milliseconds. cleanMiniAppCache
 * reads that map and deletes an app only if its stamp is at least timeInterval old. The bulk
 * update and bulk delete methods call the Nebula APIs directly and never read or write the stored
 * map.
 */
package com.mpaas.aar.demo.custom.util.cache;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPaaSNebula;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CacheUtil {
    /**
     * Single shared instance, created on the first call to with().
     */
    private static CacheUtil helper;
    /**
     * 3600000 ms is one hour, so the product is 2,592,000,000 ms. The long literal keeps the
     * multiplication in long arithmetic, because that value is larger than the int maximum of
     * 2,147,483,647.
     */
    private long timeInterval = 3600000L * 24 * 30; //默认清理缓存时间间隔 30天

    /**
     * Synchronized so that two threads making the first call cannot each create their own
     * instance.
     */
    public static synchronized CacheUtil with() {
        if (helper == null) {
            helper = new CacheUtil();
        }
        return helper;
    }


    public void initCacheTimeInterval(Long timeInterval) {
    }

    /**
     * 保存小程序最近一次调用的时间
     */
    public void setMiniAppLastTime(String appId, long timeStamp) {
        // Reading the full map first means the write below keeps every other app's timestamp.
        // Calling this again with the same appId just replaces its earlier time.
        Map<String, Long> timeMap = getMap("mpaas_appinfo");
        timeMap.put(appId, timeStamp);
        putMap("mpaas_appinfo", timeMap);
    }

    /**
     * 更新所有的小程序
     */
    public void updateAllMiniApp() {
        MPNebula.updateAllApp(new MpaasNebulaUpdateCallback() {
            @Override
            public void onResult(boolean result, boolean isUpdate) {
                super.onResult(result, isUpdate);
                // The callback is posted to the UI thread through PictureThreadUtils before
                // logging. The result and isUpdate flags are not inspected.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new JSONObject().put("code", 200);
                        Log.e("spUpdateOutLine", "更新成功");
                    }
                });
            }
        });
    }

    /**
     * 清理所有小程序
     */
    public void cleanAllMiniAppCache() {

        Map<String, String> cacheMapList = MPaaSNebula.getInstance().queryAll();
        // A null result from queryAll skips the loop, so nothing is deleted. Otherwise each
        // entry's value is passed to deleteAppInfo.
        if (cacheMapList != null) {
            for (Map.Entry<String, String> item : cacheMapList.entrySet()) {
                String k = item.getKey();
                String c = item.getValue();
                Log.d("MiniAppCache", "key" + k + "value:" + c);
                MPNebula.deleteAppInfo(c);
            }
        }

    }

    /**
     * 清理指定小程序
     */
    public void cleanMiniAppCache(String appId) {
        Map<String, Long> timeMap = getMap("mpaas_appinfo");
        Long timeStr = timeMap.get(appId);
        // An appId with no recorded time, because setMiniAppLastTime never ran for it, is left
        // alone.
        if (timeStr != null) {
            if (isOverTimeInterval(timeStr)) {
                Log.d("MiniAppCache", "key" + appId);
                MPNebula.deleteAppInfo(appId);
            }
        }

    }

    /**
     * 是否已经过了timeInterval 比如已经过了1个月,一周,一天
     *
     * @param timeStr
     * @return
     */
    private boolean isOverTimeInterval(Long timeStr) {
        Long currentTime = System.currentTimeMillis();
        // With the default interval, a stamp 31 days old gives 2,678,400,000 ms, which passes, and
        // a stamp 29 days old fails. The >= means exactly 30 days already counts as expired.
        if ((currentTime - timeStr) >= timeInterval) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 读取存储的时间
     */
    private Map<String, Long> getMap(String mpaas_appinfo) {
        Map<String, Long> map = new HashMap<>();
        // The default "" covers a key that was never written. The length check also skips the
        // empty map that putMap stores as "[{}]", which is only 4 characters, so the result is an
        // empty HashMap.
        String json = MMKV.defaultMMKV().decodeString(mpaas_appinfo, "");
        if (json != null && json.length() > 5) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    org.json.JSONObject jsonObject = jsonArray.getJSONObject(i);
                    JSONArray names = jsonObject.names();
                    if (names != null) {
                        for (int j = 0; j < names.length(); j++) {
                            String name = names.getString(j);
                            Long v = jsonObject.getLong(name);
                            map.put(name, v);
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return map;
    }

    private void putMap(String mpaas_appinfo, Map<String, Long> map) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        org.json.JSONObject json = null;
        try {
            // Gson turns the map into an object string such as {"appA":123}, and org.json parses
            // it again so it can be wrapped in an array. That gives the array-of-one-object shape
            // that getMap reads back.
            json = new org.json.JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(json);
        String value = jsonArray.toString();
        // Replaces the whole stored value each time, not just one entry.
        MMKV.defaultMMKV().encode(mpaas_appinfo, value);
    }

}
