/*
 * Wraps one JS API call for an outside handler: it holds the H5BridgeContext and the call's JSON
 * parameters. Both sendBridgeResult overloads build a {code, data} object and pass it, with the
 * action, to MyJSApiPlugin.sendBridgeResult.
 */
package com.mpaas.aar.demo.custom.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.mpaas.aar.demo.custom.MyJSApiPlugin;
import com.mpaas.aar.demo.custom.data.BridgeBean;

/**
 * 交给外部事件处理器的一次 JS API 调用：调用参数（getH5Data）与回复通道
 */
public class CpsH5BridgeContext {

    private final H5BridgeContext bridgeContext;
    private final JSONObject h5Data;

    public CpsH5BridgeContext(H5BridgeContext bridgeContext, JSONObject h5Data) {
        this.bridgeContext = bridgeContext;
        // A null payload becomes an empty JSONObject, so getH5Data never returns null and handlers
        // can read keys without a null check.
        this.h5Data = h5Data == null ? new JSONObject() : h5Data;
    }

    public JSONObject getH5Data() {
        return h5Data;
    }

    public H5BridgeContext getBridgeContext() {
        return bridgeContext;
    }

    /**
     * 回复 {code, data}
     */
    public void sendBridgeResult(BridgeBean bean, String action) {
        // fastjson converts the bean through its getters into a JSONObject with code and data
        // keys.
        MyJSApiPlugin.sendBridgeResult(bridgeContext, (JSONObject) JSON.toJSON(bean), action);
    }

    /**
     * 回复 {code, data}，data 为 json 文本
     */
    public void sendBridgeResult(int code, String data, String action) {
        JSONObject result = new JSONObject();
        result.put("code", code);
        // data stays a string, so JSON text reaches the caller as a quoted string rather than a
        // nested object.
        result.put("data", data);
        MyJSApiPlugin.sendBridgeResult(bridgeContext, result, action);
    }
}
