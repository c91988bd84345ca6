/*
 * Pairs a millisecond timestamp and a JSON payload, set together in the constructor, with a list
 * of callbacks. The list is created lazily on the first addCallback. getCallbacks returns null
 * until addCallback or setCallbacks has run.
 */
package com.mpaas.aar.demo.custom.data;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestDifBean1 implements Serializable {
    private long currentMils;
    private JSONObject data;
    private List<Object> callbacks;
    public RequestDifBean1(long currentMils,JSONObject data){
        this.currentMils=currentMils;
        this.data=data;
    }

    public long getCurrentMils() {
        return currentMils;
    }
    public List<Object> getCallbacks() {
        return callbacks;
    }
    /**
     * Replaces the whole list. Passing null makes the next addCallback start a fresh list.
     */
    public void setCallbacks(List<Object> callbacks) {
        this.callbacks = callbacks;
    }
    /**
     * Creates an ArrayList on first use and then appends; null and duplicate callbacks are added
     * as given.
     */
    public void addCallback(Object callback){
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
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
