/*
 * Holds one lazily created shared instance that owns a LocationService and forwards listener
 * registration, starting, stopping and teardown to it. initMap must run first; until it does, the
 * other methods find the service null and quietly do nothing. A listener is registered before the
 * service starts, and the service is stopped before the listener is unregistered.
 */
package com.altenex.dggcustomview.map;

import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocationListener;

public class MapInit {
    private static MapInit init;
    public LocationService locationService;

    public static MapInit getInstance() {
        if (init == null) {
            init = new MapInit();
        }
        return init;
    }

    public void initMap(Application mapApplication) {
        locationService = new LocationService(mapApplication.getApplicationContext());
    }

    public void setLocationService(AMapLocationListener locationListener) {
        Log.d("=====>", "注册");
        if (locationService != null) {
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    public void stopLocation(AMapLocationListener locationListener) {
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(locationListener);
        }
    }

    public void onDestroy() {
        if (locationService != null) {
            locationService.onDestroy();
        }
    }

}
