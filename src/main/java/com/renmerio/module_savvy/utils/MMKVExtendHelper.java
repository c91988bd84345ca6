/*
 * Wraps MMKV key-value stores behind one shared helper that caches an MMKV per store id and keeps
 * a single current store in mmkv. Every save and read goes to whichever store was selected last,
 * so a getInstance(id) call changes the target for all callers holding the helper. String, Long,
 * Float, Boolean, Integer and byte[] values are written natively. Anything else is written as Gson
 * JSON, which the list and object readers parse back.
 */
package com.renmerio.module_savvy.utils;

import android.util.ArrayMap;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MMKVExtendHelper {
    private static MMKVExtendHelper helper;
    private ArrayMap<String, MMKV> mmkvArrayMap;
    private MMKV mmkv;
    private static final String DEFAULT_MMKV = "default_mmkv";

    /**
     * The map is new here, so the check always passes and the default store becomes both the first
     * cached entry and the current store.
     */
    private MMKVExtendHelper() {
        mmkvArrayMap = new ArrayMap<>();
        if (!mmkvArrayMap.containsKey(DEFAULT_MMKV)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkvArrayMap.put(DEFAULT_MMKV, mmkv);
        }
        this.mmkv = mmkvArrayMap.get(DEFAULT_MMKV);
    }

    /**
     * Does not select the default store; after getInstance(id), this returns the helper still
     * pointing at that id's store.
     */
    public static MMKVExtendHelper getInstance() {
        if (helper == null) {
            helper = new MMKVExtendHelper();
        }
        return helper;
    }


    /**
     * When logged in, selects the store named by the user id; otherwise it keeps whatever store is
     * current.
     */
    public static MMKVExtendHelper getInstanceByLogin() {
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
            helper.mmkvArrayMap.put(mmkvID, mmkvByid);
        }
        if (helper.mmkv == null || helper.mmkv != helper.mmkvArrayMap.get(mmkvID)) {
            helper.mmkv = helper.mmkvArrayMap.get(mmkvID);
        }
        return helper;
    }

    public void save(String key, Object object) {
        // Null is ignored, leaving any earlier value under the key untouched.
        if (object == null) {
            return;
        }
        if (object instanceof String) {
            mmkv.putString(key, (String) object);
        } else if (object instanceof Long) {
            mmkv.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            mmkv.putFloat(key, (Float) object);
        } else if (object instanceof Boolean) {
            mmkv.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            mmkv.putInt(key, (Integer) object);
        } else if (object instanceof byte[]) {
            mmkv.putBytes(key, (byte[]) object);
        } else {
            // Types without a branch, such as Double, fall through to JSON: a Double 1.5 is stored
            // as the string 1.5.
            mmkv.putString(key, new Gson().toJson(object));
        }
    }


    /**
     * defValue is cast to the requested type, so it must match it, and for Long, Float, Boolean
     * and Integer a null defValue fails when unboxed. Any other class returns defValue without
     * reading the store, even for objects saved as JSON.
     */
    public <T> Object getByKey(String key, Class<T> t, Object defValue) {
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
            return defValue;
        }
    }

    public <T> List<T> getArraysByKey(String key, Class<T> t) {
        String json = mmkv.getString(key, null);
        List<T> uT = new ArrayList<>();
        // A missing or empty value yields a new empty list; otherwise the JSON is parsed as a List
        // of t.
        if (json == null || json.isEmpty()) {
            uT.clear();
        } else {
            Type type = TypeToken.getParameterized(List.class, t).getType();
            List<T> object = new Gson().fromJson(json, type);
            return object;
        }
        return uT;
    }


    public <T> List<T> getArraysByKey(String key, Class<T> t, Type type) {
        String json = mmkv.getString(key, null);
        List<T> uT = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            uT.clear();
        } else {
            // The element type comes from the supplied type rather than from t.
            List<T> object = new Gson().fromJson(json, type);
            return object;
        }
        return uT;
    }


    public Object getObjectByType(String key, Type type) {
        String json = mmkv.getString(key, null);
        return new Gson().fromJson(json, type);
    }


    public <T> Object getObjectByKey(String key, Class<T> t) {
        String json = mmkv.getString(key, "");
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            T object = new Gson().fromJson(json, t);
            return object;
        }
    }


}
