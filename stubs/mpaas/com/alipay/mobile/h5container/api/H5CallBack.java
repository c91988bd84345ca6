// Stand-in for the H5 container's callback for an answer from the page (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5CallBack {
    void onCallBack(JSONObject result);
}
