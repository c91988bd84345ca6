// Stand-in for the H5 container's bridge context: answers one JS API call back to the page (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

public interface H5BridgeContext {
    Activity getActivity();

    boolean sendBridgeResult(JSONObject result);
}
