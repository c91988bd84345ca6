/*
 * Converts a JSON object string into a HashMap. It parses the string with fastjson, writes it back
 * out with Gson so any Long value becomes a JSON string, then reads it into the map with plain
 * Gson.
 */
package com.renmerio.im_module.util;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class GsonHelper {
    /**
     * json串转Map，长整型按字符串序列化
     */
    public static HashMap<String, Object> toMap(String jsonStr) {
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        Gson gson = new Gson();
        // Values fastjson read as Long are written as strings, so they come back as String rather
        // than as Gson's default Double, which keeps large ids exact.
        Gson gsonBuilder = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
        String jsonBu = gsonBuilder.toJson(jsonObject);
        // Other numbers come back as Double, and nested objects come back as maps.
        return gson.fromJson(jsonBu, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }
}
