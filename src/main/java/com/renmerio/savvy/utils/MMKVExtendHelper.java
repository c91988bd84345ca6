/*
 * Wraps MMKV key-value storage in one lazily created singleton that caches MMKV stores by ID. It
 * also keeps a single "current" store, and every read and write method uses that store.
 * getInstance(String) switches the current store. A later plain getInstance() call does not switch
 * back to the default, so it keeps using whichever store was selected last. Plain values are
 * stored natively, and any other object is stored as a Gson JSON string and read back through a
 * Type.
 */
package com.renmerio.savvy.utils;

import android.util.ArrayMap;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MMKVExtendHelper {
    /**
     * One shared helper. Its mmkv field is global state, so one caller switching stores affects
     * all the others.
     */
    private static MMKVExtendHelper helper;
    /**
     * The store that every read and write method uses right now.
     */
    private MMKV mmkv;
    private static final String DEFAULT_MMKV="default_mmkv";



    /**
     * Caches opened stores by ID so each ID is opened with MMKV only once. The default store uses
     * the key DEFAULT_MMKV.
     */
    private ArrayMap<String,MMKV> mmkvArrayMap=new ArrayMap();

    private MMKVExtendHelper(){
        if (!mmkvArrayMap.containsKey(DEFAULT_MMKV)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkvArrayMap.put(DEFAULT_MMKV,mmkv);
        }
        mmkv=mmkvArrayMap.get(DEFAULT_MMKV);

    }

    public static MMKVExtendHelper getInstance() {
        if (helper == null) {
            helper = new MMKVExtendHelper();
        }
        return helper;
    }

    //按登录状态获取MMKV（已登录时使用用户ID对应的MMKV）
    public static MMKVExtendHelper getInstanceByLogin() {
        // When logged in, the user ID selects a per-user store. When logged out, whatever store is
        // currently selected stays in use.
        if (CpsUserHelper.isLogin()) {
            return getInstance(CpsUserHelper.getUserId());
        } else {
            return getInstance();
        }
    }





    public static MMKVExtendHelper getInstance(String mmkvID) {
        if (helper == null) {
            helper = new MMKVExtendHelper();
        }

        if (!helper.mmkvArrayMap.containsKey(mmkvID)) {
            MMKV mmkvByid = MMKV.mmkvWithID(mmkvID);
            helper.mmkvArrayMap.put(mmkvID,mmkvByid);
        }

        // Points the shared current store at the requested ID, replacing any store selected
        // before.
        if (helper.mmkv == null || helper.mmkv != helper.mmkvArrayMap.get(mmkvID)) {
            helper.mmkv = helper.mmkvArrayMap.get(mmkvID);
        }

        return helper;
    }


    /**
     * 保存
     *
     * @param key
     * @param object
     */
    public void save(String key, Object object) {
        // A null value is silently ignored, so it can't be used to clear a key.
        if (object == null) return;
        if (object instanceof String) {
            mmkv.putString(key, (String) object);
        } else if (object instanceof Long) {
            mmkv.putLong(key, ((Long) object).longValue());
        } else if (object instanceof Float) {
            mmkv.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Boolean) {
            mmkv.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Integer) {
            mmkv.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof byte[]) {
            mmkv.putBytes(key, (byte[]) object);
        } else {
            // Any type not matched above, including Double and collections, is saved as JSON. Read
            // it back with getObjectByKey, getObjectByType or getArraysByKey.
            Gson gson = new Gson();
            mmkv.putString(key, gson.toJson(object));
        }
    }

    /**
     * 获取
     *
     *
     * @param key
     * @param <T>
     */
    public <T> Object getByKey(String key,Class<T> t,Object defValue) {
        // The caller casts the result. For the Long, Float, Boolean and Integer branches, defValue
        // must be non-null and of that boxed type, because it is cast and unboxed.
        if (t == String.class) {
            return mmkv.getString(key, (String) defValue);
        } else if (t == Long.class) {
            return mmkv.getLong(key, (Long) defValue);
        } else if (t == Float.class) {
            return mmkv.getFloat(key, (Float) defValue);
        } else if (t == Boolean.class) {
            return mmkv.getBoolean(key, (Boolean) defValue);
        } else if (t == Integer.class) {
            return mmkv.getInt(key, (Integer) defValue);
        } else if (t == byte[].class || t == Byte[].class) {
            return mmkv.getBytes(key, (byte[]) defValue);
        } else {
            // Types with no branch, such as JSON-stored objects, are not read at all; the default
            // comes back as given.
            return defValue;
        }
    }


    /**
     * 获取Int
     * @param key
     * @param defValue
     * @return
     */
    public int getIntByKey(String key,Integer defValue) {
        return mmkv.getInt(key,defValue);
    }

    /**
     * 获取String
     * @param key
     * @return
     */
    public String getStringBykey(String key) {
        // A missing key returns "" rather than null.
        return mmkv.getString(key,"");
    }

    public <T> List<T> getArraysByKey(String key, Class<T> t) {
        String json = mmkv.getString(key, null);
        List<T> uT =new ArrayList<>();
        // A missing or empty value gives a new empty mutable list instead of null.
        if (json == null || json.isEmpty()) {
            uT.clear();
            return uT;
        }
        Gson gson = new Gson();
        // Builds the runtime type List<t> so Gson produces elements of class t.
        uT  = gson.fromJson(json, TypeToken.getParameterized(List.class, t).getType());
        return uT;
    }

    public <T> List<T> getArraysByKey(String key, Class<T> t,Type type) {
        String json = mmkv.getString(key, null);
        List<T> uT =new ArrayList<>();
        if (json == null || json.isEmpty()) {
            uT.clear();
            return uT;
        }
        Gson gson = new Gson();
        // Parses with the caller's full Type, for element types that need generic parameters.
        uT  = gson.fromJson(json, type);

        return uT;
    }

    public Object getObjectByType(String key, Type type) {
        String json = mmkv.getString(key, null);

        Gson gson = new Gson();
        // If the key is missing, json is null, and Gson's fromJson returns null for a null string.
        return gson.fromJson(json, type);


    }



    public <T> Object getObjectByKey(String key, Class<T> t) {
        String json = mmkv.getString(key, "");
        // Missing or empty values return null, so callers must null-check before casting.
        if (json == null || json.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        T t1 = gson.fromJson(json, t);

        return t1;
    }


}
