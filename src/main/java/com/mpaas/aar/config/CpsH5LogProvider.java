/*
 * Implements the Nebula service-worker push provider by only logging: each of the four methods
 * writes its argument to logcat under the same tag and does nothing else. The variants that take
 * an H5CallBack never invoke it, so a caller waiting on that callback gets no reply.
 */
package com.mpaas.aar.config;

import android.util.Log;

import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.nebula.provider.H5ServiceWorkerPushProvider;

import java.util.HashMap;

public class CpsH5LogProvider implements H5ServiceWorkerPushProvider {

    @Override
    public void sendServiceWorkerPushMessage(HashMap<String, String> hashMap) {
        Log.d("======>2", "sendServiceWorkerPushMessage:" + hashMap.toString());
    }

    @Override
    public void sendServiceWorkerPushMessage(HashMap<String, String> hashMap, H5CallBack h5CallBack) {
        Log.d("======>2", "sendServiceWorkerPushMessage:" + hashMap.toString());
    }

    @Override
    public void clearServiceWorker(String s) {
        Log.d("======>2", "clearServiceWorker:" + s);
    }

    @Override
    public void clearServiceWorkerSync(String s, H5CallBack h5CallBack) {
        Log.d("======>2", "clearServiceWorkerSync:" + s);
    }
}
