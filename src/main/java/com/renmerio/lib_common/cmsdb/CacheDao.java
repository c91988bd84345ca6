/*
 * Key-value cache of JSON strings stored in the cache table. addCache serializes an object with
 * Gson, then updates the row already holding that key or inserts a new one, and the getCache
 * overloads read the stored JSON back. All reads and writes run inside BaseDao.setOperateRxjava,
 * so results arrive through the given Observer. A key can be scoped to the current domain and user
 * token through getUserCacheKey. When no stored JSON is found, keys listed in cacheAssets fall
 * back to a bundled asset file.
 */
package com.renmerio.lib_common.cmsdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.arch.core.util.Function;

import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.google.gson.Gson;

import io.reactivex.Observer;

import java.util.HashMap;

import net.altenex.dggutil.LogUtils;

public final class CacheDao extends BaseDao {
    /**
     * Maps cache keys to asset file names, which serve as defaults when the database holds no JSON
     * for that key.
     */
    static ArrayMap<String, String> cacheAssets = new ArrayMap<>();

    static {
        cacheAssets.put(CacheKey.HOME_SITE_CITIES, "cityopt_home_site_city_cache_list.json");
        cacheAssets.put(CacheKey.HOME_SITE_CITY_CACHE, "cityopt_home_site_city_default_cache.json");
        cacheAssets.put(CacheKey.GET_SERVICE_GOODS_SIFT_SORT, "server_product_sort.json");
        cacheAssets.put(CacheKey.GET_TRADE_CACHE_AREA, "trade_cache_area.json");
        cacheAssets.put(CacheKey.GET_TRADE_CACHE_FILTER, "trade_cache_filter.json");
        cacheAssets.put(CacheKey.GET_SAVVY_ONE_TABS, "savvy_tab.json");
        cacheAssets.put(CacheKey.GET_SETTING_PAGE_NAVIGATION, "set_page_navigation.json");
    }

    /**
     * A single shared observer used by the two- and three-argument overloads; its key is set on
     * each call before the write starts, and it only logs the result.
     */
    SQLObserver<Boolean> addCacheObserver = new SQLObserver<Boolean>() {
        @Override
        public void onNext(Boolean aBoolean) {
            LogUtils.d("添加缓存" + key + " :" + aBoolean + " ID 位置：" + id);
        }
    };

    /**
     * 添加一个缓存，key唯一
     */
    public void addCache(String key, Object obj) {
        addCacheObserver.setKey(key);
        addCache(key, obj, addCacheObserver);
    }

    public void addCache(String key, Object obj, boolean needUser) {
        addCacheObserver.setKey(key);
        addCache(key, obj, addCacheObserver, needUser);
    }

    public void addCache(String key, Object obj, SQLObserver<Boolean> observer, boolean needUser) {
        if (needUser) {
            addCache(getUserCacheKey(key), obj, observer);
        } else {
            addCache(key, obj, observer);
        }
    }

    /**
     * Appends the current domain and user token, so key 'a' with domain 'd' and token 't' becomes
     * 'a_d_t', giving each user and domain its own row.
     */
    private String getUserCacheKey(String key) {
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("_");
        builder.append(DomainConfig.with().getDomain());
        builder.append("_");
        builder.append(CpsUserHelper.getToken());
        return builder.toString();
    }


    public void addCache(String key, Object obj, SQLObserver<Boolean> observer) {
        LogUtils.d("添加缓存" + key + " : " + System.currentTimeMillis());
        setOperateRxjava(() -> {
            HashMap<String, Object> query = new HashMap<>(1);
            query.put("key", key);
            SQLiteDatabase database = CommonSqlHelper.getInstance().getReadableDatabase();
            String sqlSearch = getLimitId(query);
            // Stays null when no row has this key, which selects the insert branch below.
            Integer exitID = null;
            Cursor cursor = database.rawQuery(sqlSearch, null);
            while (cursor.moveToNext()) {
                exitID = cursor.getInt(cursor.getColumnIndex("_id"));
            }
            cursor.close();
            String json = new Gson().toJson(obj);
            CacheEmpty cache = new CacheEmpty();
            if (exitID != null) {
                cache._id = exitID;
                cache.setKey(key);
                cache.setJson(json);
                // updateById returns the number of rows changed, so the observer receives that
                // count; the insert branch does not set it.
                observer.setId(updateById(cache));
            } else {
                cache.setKey(key);
                cache.setJson(json);
                insert(cache);
            }
            // True whenever the write returns; exceptions thrown above reach the observer through
            // onError instead.
            return true;
        }, observer);
    }

    public void getCache(String key, Observer<String> observer) {
        setOperateRxjava(() -> getCacheJson(key), observer);
    }

    /**
     * With addUser, the stored row is looked up under the user-scoped key.
     */
    public void getCache(String key, Observer<String> observer, boolean addUser) {
        setOperateRxjava(() -> {
                    if (addUser) {
                        return getCacheJson(key, true);
                    } else {
                        return getCacheJson(key);
                    }
                }
                , observer);
    }

    /**
     * An empty result, from a missing row with no asset default, reaches the observer as an error
     * rather than being passed to the function.
     */
    public <T> void getCache(String key, Function<String, T> funtion, Observer<T> observer) {
        setOperateRxjava(() -> getCacheJson(key), funtion, observer);
    }

    public <T> void getCache(String key, Function<String, T> funtion, Observer<T> observer, boolean addUser) {
        setOperateRxjava(() -> {
                    if (addUser) {
                        return getCacheJson(key, true);
                    } else {
                        return getCacheJson(key);
                    }
                }
                , funtion, observer);
    }

    private String getCacheJson(String key) {
        String json = "";
        Cursor cursor = null;
        try {
            SQLiteDatabase database = CommonSqlHelper.getInstance().getReadableDatabase();
            cursor = database.rawQuery(getCacheSql(key), null);
            while (cursor.moveToNext()) {
                json = cursor.getString(cursor.getColumnIndex("json"));
            }
            cursor.close();
        } catch (Exception e) {
            // A failed query leaves json empty, so it takes the same fallback path as a missing
            // row.
            if (cursor != null)
                cursor.close();
        }

        // Only an empty or missing stored value falls back to the asset file; if the key has no
        // asset either, the empty string is returned.
        if (!TextUtils.isEmpty(json))
            return json;
        String assetsName = cacheAssets.containsKey(key) ? cacheAssets.get(key) : "";
        return TextUtils.isEmpty(assetsName) ? json : ResourcesHelper.getAssetsByName(assetsName);
    }

    private String getCacheJson(String key, boolean addUser) {
        String json = "";
        Cursor cursor = null;
        try {
            String sql = addUser ? getCacheUserSql(key) : getCacheSql(key);
            SQLiteDatabase database = CommonSqlHelper.getInstance().getReadableDatabase();
            cursor = database.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                json = cursor.getString(cursor.getColumnIndex("json"));
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null)
                cursor.close();
        }
        if (!TextUtils.isEmpty(json))
            return json;
        // The asset lookup uses the plain key, so a user-scoped miss falls back to the same
        // default as the unscoped key.
        String assetsName = cacheAssets.containsKey(key) ? cacheAssets.get(key) : "";
        return TextUtils.isEmpty(assetsName) ? json : ResourcesHelper.getAssetsByName(assetsName);
    }

    private String getCacheUserSql(String key) {
        return "select  json  from "
                + getTabName()
                + " WHERE "
                + " key = '" + getUserCacheKey(key).replace("'", "''")
                + "' LIMIT 1";
    }

    /**
     * String.valueOf turns a null key into the text 'null', and single quotes are doubled so the
     * key stays inside the SQL literal.
     */
    private String getCacheSql(String key) {
        return "select  json  from "
                + getTabName()
                + " WHERE "
                + " key = '" + String.valueOf(key).replace("'", "''")
                + "' LIMIT 1";
    }

    @Override
    public String getTabName() {
        return CommonSQL.tab_name_cache;
    }
}
