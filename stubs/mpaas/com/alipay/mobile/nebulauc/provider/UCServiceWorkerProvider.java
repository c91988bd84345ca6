// Stand-in for the UC web engine's service-worker messaging. There is no UC engine here: messages are dropped and callbacks get an empty answer (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebulauc.provider;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.nebula.provider.H5ServiceWorkerPushProvider;

import java.util.HashMap;

public class UCServiceWorkerProvider implements H5ServiceWorkerPushProvider {
    @Override
    public void sendServiceWorkerPushMessage(HashMap<String, String> message) {
    }

    @Override
    public void sendServiceWorkerPushMessage(HashMap<String, String> message, H5CallBack callBack) {
        if (callBack != null) {
            callBack.onCallBack(new JSONObject());
        }
    }

    @Override
    public void clearServiceWorker(String appId) {
    }

    @Override
    public void clearServiceWorkerSync(String appId, H5CallBack callBack) {
        if (callBack != null) {
            callBack.onCallBack(new JSONObject());
        }
    }
}
