/*
 * Wraps an MMKV store to save and read values by key, using native MMKV types for strings,
 * numbers, booleans and byte arrays and Gson JSON for everything else. Each getInstance call
 * builds a new wrapper over either the default store or a store chosen by user id, and
 * getInstanceByLogin picks the user store when logged in. Lists and objects are read back by
 * parsing the stored JSON.
 */
package com.renmerio.lib_common.utils;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MMKVExtendHelper  {

    private static final String DEFAULT_MMKV = "default_mmkv";

    private MMKV mmkv;

    private MMKVExtendHelper() {
        mmkv = CpsMMKVHelper.with().getHelper();
    }

    private MMKVExtendHelper(String userId) {
        mmkv = CpsMMKVHelper.with(userId).getHelper();
    }

    public static MMKVExtendHelper getInstance(){
        return new MMKVExtendHelper();
    }

    public static MMKVExtendHelper getInstanceByLogin(){
        // Logged-out callers share the default store, so values saved then are not found in the
        // user's store after login.
        if(CpsUserHelper.isLogin()){
            return getInstance(CpsUserHelper.getUserId());
        }else {
            return getInstance();
        }
    }

    public static MMKVExtendHelper getInstance(String userId){
        return new MMKVExtendHelper(userId);
    }
    
    
    public void save(String key, Object obj) {
        // A null value is ignored, so it cannot be used to clear a key.
        if (obj == null) return;
        if (obj instanceof String) {
            mmkv.putString(key, (String) obj);
        } else if (obj instanceof Long) {
            mmkv.putLong(key, (Long) obj);
        } else if (obj instanceof Float) {
            mmkv.putFloat(key, (Float) obj);
        } else if (obj instanceof Boolean) {
            mmkv.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Integer) {
            mmkv.putInt(key, (Integer) obj);
        } else if (obj instanceof byte[]){
            mmkv.putBytes(key, (byte[]) obj);
        } else {
            // Any other type, Double included, is stored as JSON text; for example, 2.5d becomes
            // the string "2.5" and must be read back with String.class.
            mmkv.putString(key, new Gson().toJson(obj));
        }
        // Written after every put.
        mmkv.commit();
    }
    
    public <T> Object getByKey(String key, Class<T> tClass, Object defaultValue) {
        if (tClass == String.class) {
            return mmkv.getString(key, (String) defaultValue);
        } else if (tClass == Long.class) {
            // defaultValue is cast and unboxed, so for Long, Float, Boolean and Integer it must be
            // non-null and of exactly that type.
            return mmkv.getLong(key, (Long) defaultValue);
        } else if (tClass == Float.class) {
            return mmkv.getFloat(key, (Float) defaultValue);
        } else if (tClass == Boolean.class) {
            return mmkv.getBoolean(key, (Boolean) defaultValue);
        } else if (tClass == Integer.class) {
            return mmkv.getInt(key, (Integer) defaultValue);
        } else if (tClass == byte[].class || tClass == Byte[].class){
            return mmkv.getBytes(key, (byte[]) defaultValue);
        }
        // Any other class, such as Double or a JSON-stored object, returns defaultValue without
        // reading the store.
        return defaultValue;
    }

    public int getIntByKey(String key, Integer defValue){
        return mmkv.getInt(key, defValue);
    }

    public String getStringBykey(String key){
        return mmkv.getString(key, "");
    }

    public <T> List<T> getArraysByKey(String key, Class<T> clazz){
         String string = mmkv.getString(key, null);
        List<T> ts = new ArrayList<>();
        // A missing or empty value gives an empty ArrayList.
        if (string != null && !string.isEmpty()){
            Gson gson = new Gson();
            // Parsed as a List of clazz, for example List<String> for String.class.
            ts = gson.fromJson(string, TypeToken.getParameterized(List.class, clazz).getType());
        }
        return ts;
    }

    public <T> List<T> getArraysByKey(String key, Class<T> clazz, Type type){
        String string = mmkv.getString(key, null);
        List<T> ts = new ArrayList<>();
        if (string != null && !string.isEmpty()){
            Gson gson = new Gson();
            // The element type comes from type here.
            ts = gson.fromJson(string, type);
        }
        return ts;
    }

    public <T> Object getObjectByKey(String key, Class<T> clazz){
        String string = mmkv.getString(key, "");
        Object object = null;
        if (string != null && !string.isEmpty()){
            Gson gson = new Gson();
            // Null when the key is missing or empty; otherwise the JSON is parsed as clazz.
            object = gson.fromJson(string, clazz);
        }
        return object;
    }

}
