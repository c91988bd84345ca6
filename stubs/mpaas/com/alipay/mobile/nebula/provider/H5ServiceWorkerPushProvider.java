// Stand-in for the H5 container's service-worker push provider (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

import com.alipay.mobile.h5container.api.H5CallBack;

import java.util.HashMap;

public interface H5ServiceWorkerPushProvider {
    void sendServiceWorkerPushMessage(HashMap<String, String> message);

    void sendServiceWorkerPushMessage(HashMap<String, String> message, H5CallBack callBack);

    void clearServiceWorker(String appId);

    void clearServiceWorkerSync(String appId, H5CallBack callBack);
}
