/*
 * Fluent builder over one JSONObject. newInstance starts it, append adds a pair and returns the
 * same builder, and toJSONObject hands out the object itself.
 */
package com.renmerio.analysis;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逐项拼装埋点事件属性，最后取 JSONObject
 */
public class PropertiesBuilder {

    private final JSONObject properties = new JSONObject();

    public static PropertiesBuilder newInstance() {
        return new PropertiesBuilder();
    }

    public PropertiesBuilder append(String key, Object value) {
        try {
            // A failure from put, such as a null key or a NaN or infinite number, is printed, that
            // pair is skipped, and the chain carries on. Appending the same key twice keeps the
            // last value.
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject toJSONObject() {
        // The live object is returned, not a copy, so appends made afterwards change it too.
        return properties;
    }
}
