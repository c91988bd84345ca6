/*
 * Wraps an MMKV key-value store. Each with or getInstance call builds a new wrapper bound to
 * either the default store or the store named by an id. If MMKV has no root directory yet, the
 * application context is used to initialise it first. The typed put and get methods forward to
 * MMKV's encode and decode. Objects are stored as Gson JSON strings and read back by class, and
 * toList rebuilds a list from a stored JSON array element by element.
 */
package com.renmerio.mmkv.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import net.altenex.dggutil.DGGUtils;

public class CpsMMKVHelper {

    /**
     * The store this wrapper was made for: another with(id) or getInstance(id), on this thread or
     * another, leaves it as it is.
     */
    private final MMKV mmkv;

    /**
     * Shared by putObject and getObject for JSON conversion.
     */
    private final Gson gson = new Gson();

    public static void initialize(Context context) {
        MMKV.initialize(context);
    }

    /**
     * Returns the same store as getMmkv.
     */
    public MMKV getHelper() {
        return mmkv;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    private CpsMMKVHelper() {
        // A null root directory means MMKV was never initialised, so this is done lazily before
        // opening a store.
        if (MMKV.getRootDir() == null) {
            CpsMMKVHelper.initialize(DGGUtils.getApp());
        }
        mmkv = MMKV.defaultMMKV();
    }

    private CpsMMKVHelper(String id) {
        if (MMKV.getRootDir() == null) {
            CpsMMKVHelper.initialize(DGGUtils.getApp());
        }
        mmkv = MMKV.mmkvWithID(id);
    }

    /**
     * with() and getInstance() are equivalent. Each call creates a new wrapper over the store it
     * names.
     */
    public static CpsMMKVHelper with() {
        return new CpsMMKVHelper();
    }

    public static CpsMMKVHelper getInstance() {
        return new CpsMMKVHelper();
    }

    public static CpsMMKVHelper with(String id) {
        return new CpsMMKVHelper(id);
    }

    public static CpsMMKVHelper getInstance(String id) {
        return new CpsMMKVHelper(id);
    }

    /**
     * The boxed value is unboxed for encode, so a null value throws NullPointerException; the same
     * holds for putDouble, putInteger and a null default in getBoolean or getDouble.
     */
    public void putBoolean(String key, Boolean value) {
        mmkv.encode(key, value);
    }

    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public void putFloat(String key, float value) {
        mmkv.encode(key, value);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public void putDouble(String key, Double value) {
        mmkv.encode(key, value);
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    /**
     * Without a default, a missing key gives MMKV's default for the type, which for strings is
     * null.
     */
    public String getString(String key) {
        return mmkv.decodeString(key);
    }

    public Double getDouble(String key) {
        return mmkv.decodeDouble(key);
    }

    public Double getDouble(String key, Double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public long getLong(String key) {
        return mmkv.decodeLong(key);
    }

    public long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public void putInteger(String key, Integer value) {
        mmkv.encode(key, value);
    }

    public Integer getInteger(String key) {
        return mmkv.decodeInt(key);
    }

    public Integer getInteger(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public void putObject(String key, Object object) {
        String jsonString = gson.toJson(object);
        mmkv.encode(key, jsonString);
    }

    /**
     * A missing key yields null, since Gson returns null for null JSON.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = mmkv.decodeString(key);
        return gson.fromJson(json, clazz);
    }

    public <T> ArrayList<T> toList(String key, Class<T> clazz) throws Exception {
        ArrayList<T> lst = new ArrayList<T>();
        String json = mmkv.decodeString(key);
        // A missing key or a stored value that is not a JSON array throws instead of giving an
        // empty list.
        JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            // Each array element is converted to clazz separately and added in array order.
            lst.add(new Gson().fromJson(jsonElement, clazz));
        }
        return lst;
    }
}
