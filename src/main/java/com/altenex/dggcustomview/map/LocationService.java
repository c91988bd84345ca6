/*
 * Wraps one AMap location client that is set up for high-accuracy fixes with addresses every 2000
 * ms. Each method passes its call on to the client only while the client exists. If construction
 * fails, or after onDestroy, every later call does nothing rather than throwing. Callers register
 * a listener and then call start; stop pauses the updates without releasing the client.
 */
package com.altenex.dggcustomview.map;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * The AMap location client of {@link MapInit}: high-accuracy fixes every 2 s to the registered listeners.
 */
public class LocationService {
    /**
     * Null when the constructor threw or after onDestroy, which is why every method checks it
     * first.
     */
    private AMapLocationClient client;

    public LocationService(Context context) {
        try {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(2000);
            option.setNeedAddress(true);
            client.setLocationOption(option);
        } catch (Exception e) {
            // The failure is logged and swallowed, so the service is still made but stays inert.
            Log.e("LocationService", "location client unavailable", e);
        }
    }

    public void registerListener(AMapLocationListener listener) {
        if (client != null && listener != null) {
            client.setLocationListener(listener);
        }
    }

    public void unregisterListener(AMapLocationListener listener) {
        if (client != null && listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        if (client != null) {
            client.startLocation();
        }
    }

    public void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }

    public void onDestroy() {
        if (client != null) {
            client.onDestroy();
            // Cleared so that stop or start after destroy cannot reach a released client.
            client = null;
        }
    }
}
