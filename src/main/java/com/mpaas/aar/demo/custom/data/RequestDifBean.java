/*
 * Pairs a millisecond timestamp with a fastjson payload. The constructor takes both values, and
 * the setters can replace either one later.
 */
package com.mpaas.aar.demo.custom.data;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class RequestDifBean implements Serializable {
    /**
     * Stored exactly as passed, with no check of sign or range.
     */
    private long currentMils;
    private JSONObject data;
    public RequestDifBean(long currentMils,JSONObject data){
        this.currentMils=currentMils;
        this.data=data;
    }

    public long getCurrentMils() {
        return currentMils;
    }

    public void setCurrentMils(long currentMils) {
        this.currentMils = currentMils;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
