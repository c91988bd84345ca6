/*
 * Helpers for bridge handlers. They parse H5 parameters with fastjson into HashMaps and answer H5
 * by passing Gson-serialised JsBridgeBack objects to the bridge callback.
 */
package com.renmerio.lib_common.jsbridge;

import com.alibaba.fastjson.JSON;
import com.renmerio.basemodule.jsweb.jsbridge.JsBridgeBack;
import com.renmerio.basemodule.utils.GsonUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * H5 调原生的参数解析与结果回调。回给 H5 的是 JsBridgeBack 的 JSON：{"code":200,"data":...} 或 {"code":500}
 */
public class JsParams {

    public static void callBack(CallBackFunction function) {
        // Success with an empty string as data, for calls that return nothing.
        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<>(JsBridgeBack.SUCCESS, "")));
    }

    public static void callBack(CallBackFunction function, Object data) {
        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<>(JsBridgeBack.SUCCESS, data)));
    }

    public static void callError(CallBackFunction function) {
        // Failure also carries an empty string as data.
        function.onCallBack(GsonUtils.toJson(new JsBridgeBack<>(JsBridgeBack.Fail, "")));
    }

    /**
     * H5 传来的 JSON 对象转为 map
     */
    public static HashMap<String, Object> parseObject(String data) {
        // Copies fastjson's JSONObject into a plain HashMap with the same entries.
        return new HashMap<>(JSON.parseObject(data));
    }

    /**
     * 参数可能是被再包了一层的 JSON 字符串（"{\"a\":1}"），先解开再转为 map
     */
    public static HashMap<String, Object> parseObjectTwo(String data) {
        // Quoted input such as "{\"a\":1}" first parses to the String {"a":1}, so it is parsed a
        // second time. Plain object input goes straight to the map.
        Object value = JSON.parse(data);
        if (value instanceof String) {
            value = JSON.parse((String) value);
        }
        // The cast assumes a map. A JSON array or number here throws ClassCastException.
        return new HashMap<>((Map<String, Object>) value);
    }
}
