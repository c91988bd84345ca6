/*
 * Reply to the mini program as code and data; fastjson turns it into a JSONObject in
 * CpsH5BridgeContext.sendBridgeResult.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * 回给小程序的结果：code（200 成功）与 data
 */
public class BridgeBean {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
