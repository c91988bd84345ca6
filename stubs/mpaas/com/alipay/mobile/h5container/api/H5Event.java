// Stand-in for the H5 container's event: one JS API call (action and parameters) from a page (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

public class H5Event {
    private static int lastId;

    private final String id;
    private final String action;
    private final JSONObject param;
    private final H5Page h5page;

    public H5Event(String action, JSONObject param, H5Page h5page) {
        this.id = String.valueOf(++lastId);
        this.action = action;
        this.param = param == null ? new JSONObject() : param;
        this.h5page = h5page;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }

    public H5Page getH5page() {
        return h5page;
    }

    public Activity getActivity() {
        return h5page == null ? null : h5page.getActivity();
    }
}
